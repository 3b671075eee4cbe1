/*
 * Binds the screen-share screen of ContentPresentationFragment to its views. The constructor looks
 * up about thirty required views, including active-talker panels, portrait and landscape name and
 * state labels, camera and mute toggles, the content WebView, pagination arrows and a snackbar
 * host, and writes each one into a fragment field. Six clickable views get debouncing listeners
 * that call fragment handlers, and they are also kept in private fields here. unbind nulls every
 * fragment field, detaches the six listeners and refuses a second call. Every id must be present
 * in the inflated layout, or construction throws before any later view is bound.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContentPresentationFragment_ViewBinding implements Unbinder {
  private ContentPresentationFragment target;

  /**
   * There is one private field per clickable view, six in all, and each is used only by unbind.
   */
  private View view7f0a0064;

  private View view7f0a005a;

  private View view7f0a006a;

  private View view7f0a007b;

  private View view7f0a006e;

  private View view7f0a006d;

  public ContentPresentationFragment_ViewBinding(final ContentPresentationFragment target,
      View source) {
    this.target = target;

    View view;
    // These first six lookups fill the "Delay" set of active-talker views: a container, picture,
    // initials, no-one-spoken text, name and talking state. None of them gets a listener.
    target.llActiveTalkerDelay = Utils.findRequiredViewAsType(source, R.id.web_active_talker_container, "field 'llActiveTalkerDelay'", LinearLayout.class);
    target.circleImageViewDelay = Utils.findRequiredViewAsType(source, R.id.profile_pic_active_talker, "field 'circleImageViewDelay'", CircleImageView.class);
    target.tvActiveTalkerInitialsDelay = Utils.findRequiredViewAsType(source, R.id.tv_gm5_name_initials, "field 'tvActiveTalkerInitialsDelay'", TextView.class);
    target.tvNoOneHasSpokenDelay = Utils.findRequiredViewAsType(source, R.id.tv_gm5_no_one_spoken, "field 'tvNoOneHasSpokenDelay'", TextView.class);
    target.tvActiveTalkerNameDelay = Utils.findRequiredViewAsType(source, R.id.tv_gm5_full_name, "field 'tvActiveTalkerNameDelay'", TextView.class);
    target.tvActiveTalkerStateDelay = Utils.findRequiredViewAsType(source, R.id.tv_gm5_talking_state, "field 'tvActiveTalkerStateDelay'", TextView.class);
    // A second, separate set of active-talker views (container, picture, initials, name, state,
    // no-one-spoken) is bound here from different ids, so both sets must exist in the same layout.
    target.flActiveTalkerContainer = Utils.findRequiredViewAsType(source, R.id.mini_active_talker_container, "field 'flActiveTalkerContainer'", FrameLayout.class);
    target.rlTalkerContainer = Utils.findRequiredViewAsType(source, R.id.rl_talker_container, "field 'rlTalkerContainer'", RelativeLayout.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_mini_active_talker, "field 'circleImageView'", CircleImageView.class);
    target.tvActiveTalkerInitials = Utils.findRequiredViewAsType(source, R.id.tv_name_initials, "field 'tvActiveTalkerInitials'", TextView.class);
    target.textViewActiveTalkerName = Utils.findRequiredViewAsType(source, R.id.tv_participant_name, "field 'textViewActiveTalkerName'", TextView.class);
    target.tvActiveTalkerState = Utils.findRequiredViewAsType(source, R.id.tv_talking_state, "field 'tvActiveTalkerState'", TextView.class);
    target.textViewNoOneSpoken = Utils.findRequiredViewAsType(source, R.id.tv_no_one_spoken, "field 'textViewNoOneSpoken'", TextView.class);
    // The id is spelled landscpe_ss_controls, and the layout must use that exact spelling.
    target.meetingControls = Utils.findRequiredViewAsType(source, R.id.landscpe_ss_controls, "field 'meetingControls'", RelativeLayout.class);
    // btn_full_screen calls exitFromFullScreenMode, while btn_windowed_webview below calls
    // onFullScreenClicked. The handler names do not follow the ids, so check the method when
    // editing either button.
    view = Utils.findRequiredView(source, R.id.btn_full_screen, "field 'btnExitFullScreen' and method 'exitFromFullScreenMode'");
    target.btnExitFullScreen = Utils.castView(view, R.id.btn_full_screen, "field 'btnExitFullScreen'", ImageButton.class);
    view7f0a0064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitFromFullScreenMode();
      }
    });
    // Portrait and landscape label ids are all required at once, so a single layout has to contain
    // both variants. Otherwise findRequiredViewAsType throws on the first missing id.
    target.textViewParticipantNameSS = Utils.findRequiredViewAsType(source, R.id.tv_participant_name_ss_portrait, "field 'textViewParticipantNameSS'", TextView.class);
    target.textViewTalkingStateSS = Utils.findRequiredViewAsType(source, R.id.tv_talking_state_ss_portrait, "field 'textViewTalkingStateSS'", TextView.class);
    target.textViewParticipantNameLandscape = Utils.findRequiredViewAsType(source, R.id.tv_participant_name_ss_landscape, "field 'textViewParticipantNameLandscape'", TextView.class);
    target.textViewTalkingStateSSLandscape = Utils.findRequiredViewAsType(source, R.id.tv_talking_state_ss_landscape, "field 'textViewTalkingStateSSLandscape'", TextView.class);
    target.textViewNoOneSpokenSS = Utils.findRequiredViewAsType(source, R.id.tv_no_one_spoken_ss, "field 'textViewNoOneSpokenSS'", TextView.class);
    // For a ToggleButton, performClick flips the checked state before firing the listener, so
    // onCameraClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.btn_camera_ss, "field 'btnCamera' and method 'onCameraClicked'");
    target.btnCamera = Utils.castView(view, R.id.btn_camera_ss, "field 'btnCamera'", ToggleButton.class);
    view7f0a005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClicked();
      }
    });
    // The mute toggle works the same way: its checked state has already changed when
    // onMuteMeClicked runs.
    view = Utils.findRequiredView(source, R.id.btn_mute_meeting_ss, "field 'btnMute' and method 'onMuteMeClicked'");
    target.btnMute = Utils.castView(view, R.id.btn_mute_meeting_ss, "field 'btnMute'", ToggleButton.class);
    view7f0a006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteMeClicked();
      }
    });
    // The progress bar is a plain lookup with no listener.
    target.progressCameraButton = Utils.findRequiredViewAsType(source, R.id.progress_camera_disabled, "field 'progressCameraButton'", ProgressBar.class);
    // The field is named like a LinearLayout, but the view is cast to ConstraintLayout, and
    // castView throws if the layout element is a different type.
    target.llNameContainer = Utils.findRequiredViewAsType(source, R.id.cc_presenter_name_container, "field 'llNameContainer'", ConstraintLayout.class);
    target.textViewPresenter = Utils.findRequiredViewAsType(source, R.id.tv_presenter_name, "field 'textViewPresenter'", TextView.class);
    // The WebView is only stored. Nothing is loaded or configured into it here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.screen_share_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_windowed_webview, "field 'btnToggleFullScreenWebview' and method 'onFullScreenClicked'");
    target.btnToggleFullScreenWebview = Utils.castView(view, R.id.btn_windowed_webview, "field 'btnToggleFullScreenWebview'", ImageButton.class);
    // Saved so unbind can detach the onFullScreenClicked listener.
    view7f0a007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullScreenClicked();
      }
    });
    target.recordingIndicator = Utils.findRequiredViewAsType(source, R.id.recording_indicator_ss, "field 'recordingIndicator'", ImageView.class);
    // The floatingSnackBar id is bound as a CoordinatorLayout, so the element must be one or a
    // subclass.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.floatingSnackBar, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The right arrow leads to onPaginateNextClick, and the left arrow below leads to
    // onPaginatePreviousClick.
    view = Utils.findRequiredView(source, R.id.btn_paginate_right_arrow, "field 'btnPaginateNext' and method 'onPaginateNextClick'");
    target.btnPaginateNext = Utils.castView(view, R.id.btn_paginate_right_arrow, "field 'btnPaginateNext'", ImageButton.class);
    view7f0a006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaginateNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paginate_left_arrow, "field 'btnPaginatePrevious' and method 'onPaginatePreviousClick'");
    target.btnPaginatePrevious = Utils.castView(view, R.id.btn_paginate_left_arrow, "field 'btnPaginatePrevious'", ImageButton.class);
    view7f0a006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaginatePreviousClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment in hand for the field clearing after this.target is set to
    // null.
    ContentPresentationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 fragment fields set in the constructor are nulled here, so any fragment code that
    // reads them after unbind gets null.
    target.llActiveTalkerDelay = null;
    target.circleImageViewDelay = null;
    target.tvActiveTalkerInitialsDelay = null;
    target.tvNoOneHasSpokenDelay = null;
    target.tvActiveTalkerNameDelay = null;
    target.tvActiveTalkerStateDelay = null;
    target.flActiveTalkerContainer = null;
    target.rlTalkerContainer = null;
    target.circleImageView = null;
    target.tvActiveTalkerInitials = null;
    target.textViewActiveTalkerName = null;
    target.tvActiveTalkerState = null;
    target.textViewNoOneSpoken = null;
    target.meetingControls = null;
    target.btnExitFullScreen = null;
    target.textViewParticipantNameSS = null;
    target.textViewTalkingStateSS = null;
    target.textViewParticipantNameLandscape = null;
    target.textViewTalkingStateSSLandscape = null;
    target.textViewNoOneSpokenSS = null;
    target.btnCamera = null;
    target.btnMute = null;
    target.progressCameraButton = null;
    target.llNameContainer = null;
    target.textViewPresenter = null;
    target.webView = null;
    target.btnToggleFullScreenWebview = null;
    target.recordingIndicator = null;
    target.coordinatorLayout = null;
    target.btnPaginateNext = null;
    target.btnPaginatePrevious = null;

    // There are six detaches here, one for each listener attached in the constructor. A field that
    // is added to one side without the other would leave a listener holding the fragment.
    view7f0a0064.setOnClickListener(null);
    view7f0a0064 = null;
    view7f0a005a.setOnClickListener(null);
    view7f0a005a = null;
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
    view7f0a006d.setOnClickListener(null);
    view7f0a006d = null;
  }
}
