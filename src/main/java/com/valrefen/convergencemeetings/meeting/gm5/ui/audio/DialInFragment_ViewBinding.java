/*
 * Binds the dial-in screen of a DialInFragment. Three text views are stored as fields, and four
 * clickable views send taps to fragment methods through debounced listeners. The do-not-connect
 * text view is both a field and a click target. The back icon, number container and dial-in button
 * are kept only as private references for unbind. unbind clears the three fields and four
 * listeners and may run only once.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class DialInFragment_ViewBinding implements Unbinder {
  private DialInFragment target;

  private View view7f0a025c;

  private View view7f0a0118;

  private View view7f0a01b7;

  private View view7f0a005e;

  public DialInFragment_ViewBinding(final DialInFragment target, View source) {
    this.target = target;

    View view;
    // A TextView used as a button; castView checks only that it is a TextView, and a tap calls
    // onDoNotConnectAudioClicked.
    view = Utils.findRequiredView(source, R.id.tv_donot_connect_audio, "field 'btnDoNotConnectAudio' and method 'onDoNotConnectAudioClicked'");
    target.btnDoNotConnectAudio = Utils.castView(view, R.id.tv_donot_connect_audio, "field 'btnDoNotConnectAudio'", TextView.class);
    view7f0a025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoNotConnectAudioClicked();
      }
    });
    target.tvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_dial_in_header, "field 'tvMeetingName'", TextView.class);
    target.primary_access_number = Utils.findRequiredViewAsType(source, R.id.primary_access_number, "field 'primary_access_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dial_in_back, "method 'onBackButtonClicked'");
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // Tapping anywhere in the container row calls moveToDialInListClicked.
    view = Utils.findRequiredView(source, R.id.rl_dialin_container, "method 'moveToDialInListClicked'");
    view7f0a01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToDialInListClicked();
      }
    });
    // btn_dial_in is also used by the audio selection panel, with a different handler there. Each
    // binding searches only its own source view, so the shared id does not conflict.
    view = Utils.findRequiredView(source, R.id.btn_dial_in, "method 'onDialInButtonClicked'");
    view7f0a005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialInButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw here.
    DialInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDoNotConnectAudio = null;
    target.tvMeetingName = null;
    target.primary_access_number = null;

    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a01b7.setOnClickListener(null);
    view7f0a01b7 = null;
    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
  }
}
