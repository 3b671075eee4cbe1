/*
 * Connects the audio choice panel to an AudioSelectionFragment. Two text views and two Switch
 * controls are stored as plain fields. Five controls (call me, back, VoIP, dial in, do not
 * connect) are cast into fields and send taps to fragment handlers through debounced listeners.
 * unbind clears all nine fields and all five listeners; a second call throws.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class AudioSelectionFragment_ViewBinding implements Unbinder {
  private AudioSelectionFragment target;

  /**
   * Views kept only so unbind can detach the listeners the constructor attached.
   */
  private View view7f0a0058;

  private View view7f0a0057;

  private View view7f0a00a1;

  private View view7f0a005e;

  private View view7f0a0060;

  /**
   * Must be given the fragment's inflated root, since lookups search only below source.
   */
  public AudioSelectionFragment_ViewBinding(final AudioSelectionFragment target, View source) {
    this.target = target;

    View view;
    target.tvAudioPanelHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_panel_header_title, "field 'tvAudioPanelHeaderTitle'", TextView.class);
    target.tvAudioConfirmationMsg = Utils.findRequiredViewAsType(source, R.id.tv_audio_cnfrm_msg, "field 'tvAudioConfirmationMsg'", TextView.class);
    // The two Switch fields get no listener from this binding, so any reaction to toggling them
    // has to be set up by the fragment itself.
    target.chkActivateSpeaker = Utils.findRequiredViewAsType(source, R.id.chkbx_speaker, "field 'chkActivateSpeaker'", Switch.class);
    target.chkMuteMe = Utils.findRequiredViewAsType(source, R.id.chkbx_mute_me, "field 'chkMuteMe'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'btnCallMe' and method 'onCallMeClicked'");
    target.btnCallMe = Utils.castView(view, R.id.btn_call_phone, "field 'btnCallMe'", Button.class);
    view7f0a0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallMeClicked();
      }
    });
    // The back control is an ImageView, not a Button; castView throws if btn_back in the layout is
    // not an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onCloseButtonClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    // The VoIP button's id follows a different naming pattern from the other buttons. Renaming it
    // in the layout requires changing this lookup and the matching castView.
    view = Utils.findRequiredView(source, R.id.connect_voip_btn, "field 'btnStartVoIP' and method 'onVoipAudioClicked'");
    target.btnStartVoIP = Utils.castView(view, R.id.connect_voip_btn, "field 'btnStartVoIP'", Button.class);
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoipAudioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dial_in, "field 'btnDialIn' and method 'onDialInClicked'");
    target.btnDialIn = Utils.castView(view, R.id.btn_dial_in, "field 'btnDialIn'", Button.class);
    view7f0a005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_donot_connect, "field 'btnDoNotConnectAudio' and method 'onDoNotConnectAudioClicked'");
    target.btnDoNotConnectAudio = Utils.castView(view, R.id.btn_donot_connect, "field 'btnDoNotConnectAudio'", Button.class);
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
    // Checked and cleared first, so a second unbind throws IllegalStateException before reaching
    // the listener calls on nulled fields.
    AudioSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAudioPanelHeaderTitle = null;
    target.tvAudioConfirmationMsg = null;
    target.chkActivateSpeaker = null;
    target.chkMuteMe = null;
    target.btnCallMe = null;
    target.btnBack = null;
    target.btnStartVoIP = null;
    target.btnDialIn = null;
    target.btnDoNotConnectAudio = null;

    // Detaching the listeners, which capture the fragment, stops these views from keeping it
    // reachable after unbind.
    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
    view7f0a0060.setOnClickListener(null);
    view7f0a0060 = null;
  }
}
