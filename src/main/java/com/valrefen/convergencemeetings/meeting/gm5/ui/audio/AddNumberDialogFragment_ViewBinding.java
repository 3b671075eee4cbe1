/*
 * Binds the add-number dialog fragment's views. Two EditText fields take the country code and the
 * phone number. Cancel and add buttons call onCancelClicked and onAddButtonClicked on the fragment
 * through debounced listeners. unbind nulls the four fields and detaches both listeners, and
 * throws if called twice.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class AddNumberDialogFragment_ViewBinding implements Unbinder {
  private AddNumberDialogFragment target;

  private View view7f0a005b;

  private View view7f0a0056;

  /**
   * There is no single-argument constructor, so callers must pass the fragment's root view. Every
   * lookup throws if its id is missing or of the wrong type.
   */
  public AddNumberDialogFragment_ViewBinding(final AddNumberDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.et_cntry_code, "field 'etCountryCode'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0a005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_number, "field 'btnAdd' and method 'onAddButtonClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add_number, "field 'btnAdd'", Button.class);
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeat unbind throw instead of calling setOnClickListener on
    // view fields already set to null.
    AddNumberDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCountryCode = null;
    target.etPhoneNumber = null;
    target.btnCancel = null;
    target.btnAdd = null;

    view7f0a005b.setOnClickListener(null);
    view7f0a005b = null;
    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
  }
}
