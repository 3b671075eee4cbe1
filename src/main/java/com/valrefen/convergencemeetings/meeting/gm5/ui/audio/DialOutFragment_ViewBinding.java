/*
 * Binds DialOutFragment's back button, selected-number button, header title, dial-out button and
 * do-not-connect button from the given root view. Each of the four clickable views is routed to a
 * matching fragment handler through a debouncing listener. Each clickable view is stored twice,
 * once in the fragment field and once in a private field here, so unbind can still remove its
 * listener after it has set the fragment fields to null. The constructor runs once per layout, and
 * unbind clears both sides and may be called only once.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class DialOutFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private DialOutFragment target;

  private View view7f0a0117;

  private View view7f0a029f;

  private View view7f0a005f;

  private View view7f0a0060;

  public DialOutFragment_ViewBinding(final DialOutFragment target, View source) {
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
    // The field is named like a TextView, but the view is cast to Button, so castView throws
    // unless the layout element is a Button or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_selected_phone_number, "field 'tvSelectedPhoneNumber' and method 'onSelectedPhoneNumberClicked'");
    target.tvSelectedPhoneNumber = Utils.castView(view, R.id.tv_selected_phone_number, "field 'tvSelectedPhoneNumber'", Button.class);
    view7f0a029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedPhoneNumberClicked();
      }
    });
    // The header title has no click handler, so findRequiredViewAsType does the lookup and the
    // cast in one call.
    target.tvDialOutHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_dial_out_header_title, "field 'tvDialOutHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dial_out, "field 'btnDialOut' and method 'onDialOutButtonClicked'");
    target.btnDialOut = Utils.castView(view, R.id.btn_dial_out, "field 'btnDialOut'", Button.class);
    view7f0a005f = view;
    // DebouncingOnClickListener drops extra taps that arrive before the current click has been
    // handled, so a quick double tap calls onDialOutButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialOutButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_donot_connect, "field 'btnDontConnectAudio' and method 'onDoNotConnectAudioClicked'");
    target.btnDontConnectAudio = Utils.castView(view, R.id.btn_donot_connect, "field 'btnDontConnectAudio'", Button.class);
    view7f0a0060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoNotConnectAudioClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled through the local copy, because this.target is already null
    // at this point.
    target.ivBackButton = null;
    target.tvSelectedPhoneNumber = null;
    target.tvDialOutHeaderTitle = null;
    target.btnDialOut = null;
    target.btnDontConnectAudio = null;

    // The listeners capture the final target parameter, not this.target, so each one must be
    // removed here or it would keep calling the fragment.
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
    view7f0a029f.setOnClickListener(null);
    view7f0a029f = null;
    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a0060.setOnClickListener(null);
    view7f0a0060 = null;
  }
}
