/*
 * Wires a MeetingRoomActivity's meeting screen to its layout with Butter Knife. The constructor
 * looks up each view under a root view and assigns it to an activity field. It also attaches
 * debounced click listeners that call the activity's handlers for audio options, exit, mic mute,
 * speaker, active talker and closing the shimmer. The six clickable views are also kept in this
 * class's own fields, so unbind can detach their listeners after nulling the activity's fields.
 * The class is not final, and HostMeetingRoomActivity_ViewBinding extends it.
 */
package com.valrefen.convergencemeetings.meeting.gm4.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public class MeetingRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MeetingRoomActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor.
   */
  private View btnOverflowOptionsView;

  private View btnExitMeetingView;

  private View btnMuteMeetingView;

  private View btnSpeakerView;

  private View llActiveTalkerView;

  private View btnCloseShimmerView;

  /**
   * Roots the lookups at the window's decor view, so the content view must be set before
   * construction or the required lookups throw.
   */
  public MeetingRoomActivity_ViewBinding(MeetingRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws, and castView throws on a type mismatch;
   * the description string names the field or method in the message.
   */
  public MeetingRoomActivity_ViewBinding(final MeetingRoomActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and it is saved into the matching field before
    // the next lookup overwrites it.
    View view;
    // The overflow-options id is stored as btnCallSetting and its clicks go to
    // onChangeAudioClicked, so the id, field and handler names differ.
    view = Utils.findRequiredView(source, R.id.btn_overflow_options, "field 'btnCallSetting' and method 'onChangeAudioClicked'");
    target.btnCallSetting = Utils.castView(view, R.id.btn_overflow_options, "field 'btnCallSetting'", ImageButton.class);
    btnOverflowOptionsView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAudioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_meeting, "field 'btnExitLeaveMeeting' and method 'handleExitLeaveMeeting'");
    target.btnExitLeaveMeeting = Utils.castView(view, R.id.btn_exit_meeting, "field 'btnExitLeaveMeeting'", ImageButton.class);
    btnExitMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleExitLeaveMeeting();
      }
    });
    // The mic control is a ToggleButton; the platform flips its checked state before the click
    // listener runs, so onMuteButtonClick sees the new state.
    view = Utils.findRequiredView(source, R.id.btn_mute_meeting, "field 'btnMicToggle' and method 'onMuteButtonClick'");
    target.btnMicToggle = Utils.castView(view, R.id.btn_mute_meeting, "field 'btnMicToggle'", ToggleButton.class);
    btnMuteMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteButtonClick();
      }
    });
    // The progress bar has no listener, so no view field is kept for it here.
    target.progressMicButton = Utils.findRequiredViewAsType(source, R.id.progress_mic_disabled, "field 'progressMicButton'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeakerToggle' and method 'onSpeakerButtonClick'");
    target.btnSpeakerToggle = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeakerToggle'", ToggleButton.class);
    btnSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeakerButtonClick();
      }
    });
    target.rvParticipants = Utils.findRequiredViewAsType(source, R.id.rv_participants_list, "field 'rvParticipants'", RecyclerView.class);
    target.tvActiveTalkerInitials = Utils.findRequiredViewAsType(source, R.id.tv_name_initials, "field 'tvActiveTalkerInitials'", TextView.class);
    target.tvActiveTalkerName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvActiveTalkerName'", TextView.class);
    target.tvNoOneHasSpoken = Utils.findRequiredViewAsType(source, R.id.tv_no_one_spoken, "field 'tvNoOneHasSpoken'", TextView.class);
    target.tvActiveTalkerState = Utils.findRequiredViewAsType(source, R.id.tv_talking_state, "field 'tvActiveTalkerState'", TextView.class);
    // tv_mute_all is bound for every meeting room, and the host subclass looks up the same id
    // again to attach its listener.
    target.tvMuteAll = Utils.findRequiredViewAsType(source, R.id.tv_mute_all, "field 'tvMuteAll'", TextView.class);
    // The whole active-talker row is clickable, not just its text views, and clicks go to
    // onActiveTalkerViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_active_talker, "field 'llActiveTalker' and method 'onActiveTalkerViewClicked'");
    target.llActiveTalker = Utils.castView(view, R.id.ll_active_talker, "field 'llActiveTalker'", LinearLayout.class);
    llActiveTalkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveTalkerViewClicked();
      }
    });
    // The ten mic-level images are bound one by one to ivMicLevel_1 through ivMicLevel_10. Adding
    // or removing a level needs matching lines here and in unbind.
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
    // Cast only to ViewGroup, so any ViewGroup subtype in the layout passes.
    target.mShimmerViewGroup = Utils.findRequiredViewAsType(source, R.id.shimmer_view_group, "field 'mShimmerViewGroup'", ViewGroup.class);
    target.rlMeetingView = Utils.findRequiredViewAsType(source, R.id.rl_meeting_view, "field 'rlMeetingView'", RelativeLayout.class);
    target.flFragmentPlaceHolder = Utils.findRequiredViewAsType(source, R.id.fragment_place_holder, "field 'flFragmentPlaceHolder'", FrameLayout.class);
    // The close control is cast to ImageView, so the layout's view with this id must be an
    // ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_close_shimmer, "field 'btnCloseShimmer' and method 'handleCloseShimmerClick'");
    target.btnCloseShimmer = Utils.castView(view, R.id.btn_close_shimmer, "field 'btnCloseShimmer'", ImageView.class);
    btnCloseShimmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCloseShimmerClick();
      }
    });
    target.ivRecordingIndicator = Utils.findRequiredViewAsType(source, R.id.recordingIndicator, "field 'ivRecordingIndicator'", ImageView.class);
    // The coordinator layout is found under the floatingSnackBar id.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.floatingSnackBar, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the activity's fields can still be
    // cleared below.
    MeetingRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding views after unbinding; later use of any
    // of them would throw a NullPointerException.
    target.btnCallSetting = null;
    target.btnExitLeaveMeeting = null;
    target.btnMicToggle = null;
    target.progressMicButton = null;
    target.btnSpeakerToggle = null;
    target.rvParticipants = null;
    target.tvActiveTalkerInitials = null;
    target.tvActiveTalkerName = null;
    target.tvNoOneHasSpoken = null;
    target.tvActiveTalkerState = null;
    target.tvMuteAll = null;
    target.llActiveTalker = null;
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
    target.mShimmerViewGroup = null;
    target.rlMeetingView = null;
    target.flFragmentPlaceHolder = null;
    target.btnCloseShimmer = null;
    target.ivRecordingIndicator = null;
    target.coordinatorLayout = null;

    // Each listener captured the activity, so leaving one set would keep the activity reachable
    // from its view.
    btnOverflowOptionsView.setOnClickListener(null);
    btnOverflowOptionsView = null;
    btnExitMeetingView.setOnClickListener(null);
    btnExitMeetingView = null;
    btnMuteMeetingView.setOnClickListener(null);
    btnMuteMeetingView = null;
    btnSpeakerView.setOnClickListener(null);
    btnSpeakerView = null;
    llActiveTalkerView.setOnClickListener(null);
    llActiveTalkerView = null;
    btnCloseShimmerView.setOnClickListener(null);
    btnCloseShimmerView = null;
  }
}
