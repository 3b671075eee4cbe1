/*
 * Binds the name-edit screen's two text inputs, update button, progress bar and error text to
 * UpdateNameActivity. It routes update and close clicks to onUpdateNameClicked and onBackBtnClick.
 * Everything is looked up once in the constructor. Unbind nulls the fields, detaches both
 * listeners, and may be called only once.
 */
package com.valrefen.convergencemeetings.leftnav.settings.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  /**
   * Holds the update button's raw view, so that removing the listener does not depend on the
   * activity's field.
   */
  private View btnUpdateView;

  private View btnCloseView;

  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    // The update button both fills a field and gets a click handler, so it is found once as a
    // plain view and then cast to Button. The description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateNameClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateNameClicked();
      }
    });
    target.pbUpdateName = Utils.findRequiredViewAsType(source, R.id.progress_update_name, "field 'pbUpdateName'", ProgressBar.class);
    target.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErrMsg'", TextView.class);
    // The close button is bound only for its click, so no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBackBtnClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    // btnUpdate is cleared here, but its listener is removed only through btnUpdateView below.
    target.btnUpdate = null;
    target.pbUpdateName = null;
    target.tvErrMsg = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
