/*
 * Binds DialOutSelectionFragment's back button, number list, dial-out button and add-number
 * control from the root view, and routes taps on three of them to the fragment's handlers. The
 * list is only looked up and gets no listener. Private view fields mirror the clickable views so
 * that unbind can remove their listeners. unbind is valid once per binding and throws on a second
 * call.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class DialOutSelectionFragment_ViewBinding implements Unbinder {
  private DialOutSelectionFragment target;

  /**
   * This fragment and DialOutFragment both look up iv_back_btn_dial_out and btn_dial_out, so their
   * layouts share those ids.
   */
  private View view7f0a0117;

  private View view7f0a005f;

  private View view7f0a0056;

  public DialOutSelectionFragment_ViewBinding(final DialOutSelectionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_btn_dial_out, "field 'ivBackButton' and method 'onBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.iv_back_btn_dial_out, "field 'ivBackButton'", ImageView.class);
    view7f0a0117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // No listener is set on the list here. It is only stored on the fragment.
    target.rvDialOutNumbers = Utils.findRequiredViewAsType(source, R.id.rv_dialout_numbers, "field 'rvDialOutNumbers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_dial_out, "field 'btnDialOut' and method 'onDialOutButtonClicked'");
    target.btnDialOut = Utils.castView(view, R.id.btn_dial_out, "field 'btnDialOut'", Button.class);
    view7f0a005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialOutButtonClicked();
      }
    });
    // The add-number control is a RelativeLayout, not a Button. Any view can take a click
    // listener, and castView fails if the layout element is of another type.
    view = Utils.findRequiredView(source, R.id.btn_add_number, "field 'rlBtnAddNumber' and method 'onAddNumberClicked'");
    target.rlBtnAddNumber = Utils.castView(view, R.id.btn_add_number, "field 'rlBtnAddNumber'", RelativeLayout.class);
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNumberClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialOutSelectionFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach setOnClickListener on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackButton = null;
    target.rvDialOutNumbers = null;
    target.btnDialOut = null;
    target.rlBtnAddNumber = null;

    // The detach order matches the bind order, but any order works because each listener is
    // independent.
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
  }
}
