/*
 * Wires the meeting screen's layout into a WebMeetingActivity. The constructor looks up each
 * required view under a root view and stores it in an activity field. It also attaches click
 * listeners that send taps on five controls (overflow, exit, mute, camera, close shimmer) to
 * activity methods. unbind reverses this: it nulls every bound activity field and detaches the
 * five listeners. It may run only once per binding.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valrefen.convergence.utils.CustomViewPager;
import com.valrefen.convergencemeetings.R;

public final class WebMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private WebMeetingActivity target;

  /**
   * The clickable views are kept in private fields like this one so unbind can remove the listener
   * it attached, even after the activity's own field has been nulled.
   */
  private View view7f0a006c;

  private View view7f0a0062;

  private View view7f0a0069;

  private View view7f0a0059;

  private View view7f0a005d;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * Call this only after the content view is set, or the required lookups throw.
   */
  public WebMeetingActivity_ViewBinding(WebMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view is not of the expected type.
   * A layout change that drops or retypes one of these ids therefore fails here, at construction,
   * instead of later.
   */
  public WebMeetingActivity_ViewBinding(final WebMeetingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mMeetingControlsView = Utils.findRequiredView(source, R.id.ll_meeting_controls, "field 'mMeetingControlsView'");
    target.tlWebMeeting = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tlWebMeeting'", TabLayout.class);
    target.vpWebMeeting = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vpWebMeeting'", CustomViewPager.class);
    // Ten mic level images are bound one by one into ten separate fields. Adding or removing a
    // level means changing the layout ids and these lines together.
    target.ivMicLevel_1 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_1, "field 'ivMicLevel_1'", ImageView.class);
    target.ivMicLevel_2 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_2, "field 'ivMicLevel_2'", ImageView.class);
    target.ivMicLevel_3 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_3, "field 'ivMicLevel_3'", ImageView.class);
    target.ivMicLevel_4 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_4, "field 'ivMicLevel_4'", ImageView.class);
    target.ivMicLevel_5 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_5, "field 'ivMicLevel_5'", ImageView.class);
    target.ivMicLevel_6 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_6, "field 'ivMicLevel_6'", ImageView.class);
    target.ivMicLevel_7 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_7, "field 'ivMicLevel_7'", ImageView.class);
    target.ivMicLevel_8 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_8, "field 'ivMicLevel_8'", ImageView.class);
    target.ivMicLevel_9 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_9, "field 'ivMicLevel_9'", ImageView.class);
    target.ivMicLevel_10 = Utils.findRequiredViewAsType(source, R.id.imgvw_mic_level_10, "field 'ivMicLevel_10'", ImageView.class);
    target.rlMeetingView = Utils.findRequiredViewAsType(source, R.id.rl_web_meeting_view, "field 'rlMeetingView'", RelativeLayout.class);
    target.mShimmerViewGroup = Utils.findRequiredViewAsType(source, R.id.shimmer_view_group, "field 'mShimmerViewGroup'", ViewGroup.class);
    target.flFragmentPlaceHolder = Utils.findRequiredViewAsType(source, R.id.fl_fragment_place_holder, "field 'flFragmentPlaceHolder'", FrameLayout.class);
    // For a clickable control, the view is found once, cast into the activity field and also kept
    // privately for unbind. The description string names both the field and the method, so a
    // failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.btn_overflow_options, "field 'btnCallSetting' and method 'onOverFlowMenuClicked'");
    target.btnCallSetting = Utils.castView(view, R.id.btn_overflow_options, "field 'btnCallSetting'", ImageButton.class);
    view7f0a006c = view;
    // Forwards the tap to onOverFlowMenuClicked on the captured target. DebouncingOnClickListener
    // drops a repeat tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverFlowMenuClicked();
      }
    });
    // The exit control is an ImageButton whose debounced tap calls exitMeeting.
    view = Utils.findRequiredView(source, R.id.btn_exit_meeting, "field 'ibExitButton' and method 'exitMeeting'");
    target.ibExitButton = Utils.castView(view, R.id.btn_exit_meeting, "field 'ibExitButton'", ImageButton.class);
    view7f0a0062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitMeeting();
      }
    });
    // This is a ToggleButton, so its checked state has already flipped when the click listener
    // runs and onMuteButtonClick sees the new state.
    view = Utils.findRequiredView(source, R.id.btn_mute_meeting, "field 'btnMicToggle' and method 'onMuteButtonClick'");
    target.btnMicToggle = Utils.castView(view, R.id.btn_mute_meeting, "field 'btnMicToggle'", ToggleButton.class);
    view7f0a0069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteButtonClick();
      }
    });
    target.progressMicButton = Utils.findRequiredViewAsType(source, R.id.progress_mic_disabled, "field 'progressMicButton'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btnCameraToggle' and method 'onCameraButtonClick'");
    target.btnCameraToggle = Utils.castView(view, R.id.btn_camera, "field 'btnCameraToggle'", ToggleButton.class);
    view7f0a0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClick();
      }
    });
    target.llMeetingRoomProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_fullscreen_progress_bar, "field 'llMeetingRoomProgressBar'", LinearLayout.class);
    // An ImageView used as a click target; castView throws if btn_close_shimmer is not an
    // ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.btn_close_shimmer, "field 'btnCloseShimmer' and method 'handleCloseShimmerClick'");
    target.btnCloseShimmer = Utils.castView(view, R.id.btn_close_shimmer, "field 'btnCloseShimmer'", ImageView.class);
    view7f0a005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCloseShimmerClick();
      }
    });
    target.mInternetReconnectingBannerLayout = Utils.findRequiredViewAsType(source, R.id.internet_reconnecting_banner_layout, "field 'mInternetReconnectingBannerLayout'", ViewGroup.class);
    target.ivRecordingIndicator = Utils.findRequiredViewAsType(source, R.id.recordingIndicator, "field 'ivRecordingIndicator'", ImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.floatingSnackBar, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressCameraButton = Utils.findRequiredViewAsType(source, R.id.progress_meeting_camera_disabled, "field 'progressCameraButton'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebMeetingActivity target = this.target;
    // Checking and clearing target first makes a second unbind throw here, instead of calling
    // setOnClickListener on view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so it no longer holds the old view hierarchy after
    // unbind.
    target.mRootView = null;
    target.mMeetingControlsView = null;
    target.tlWebMeeting = null;
    target.vpWebMeeting = null;
    target.ivMicLevel_1 = null;
    target.ivMicLevel_2 = null;
    target.ivMicLevel_3 = null;
    target.ivMicLevel_4 = null;
    target.ivMicLevel_5 = null;
    target.ivMicLevel_6 = null;
    target.ivMicLevel_7 = null;
    target.ivMicLevel_8 = null;
    target.ivMicLevel_9 = null;
    target.ivMicLevel_10 = null;
    target.rlMeetingView = null;
    target.mShimmerViewGroup = null;
    target.flFragmentPlaceHolder = null;
    target.btnCallSetting = null;
    target.ibExitButton = null;
    target.btnMicToggle = null;
    target.progressMicButton = null;
    target.btnCameraToggle = null;
    target.llMeetingRoomProgressBar = null;
    target.btnCloseShimmer = null;
    target.mInternetReconnectingBannerLayout = null;
    target.ivRecordingIndicator = null;
    target.coordinatorLayout = null;
    target.progressCameraButton = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    view7f0a006c.setOnClickListener(null);
    view7f0a006c = null;
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    view7f0a0059.setOnClickListener(null);
    view7f0a0059 = null;
    view7f0a005d.setOnClickListener(null);
    view7f0a005d = null;
  }
}
