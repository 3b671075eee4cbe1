/*
 * Extends the meeting-room binding for the host activity. The parent constructor binds all shared
 * views first. This class then adds a debounced click handler on the mute-all text that calls
 * onMuteAllClicked. Unbind detaches that listener and then calls the parent's unbind.
 */
package com.valrefen.convergencemeetings.meeting.gm4.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class HostMeetingRoomActivity_ViewBinding extends MeetingRoomActivity_ViewBinding {
  private HostMeetingRoomActivity target;

  private View tvMuteAllView;

  public HostMeetingRoomActivity_ViewBinding(HostMeetingRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HostMeetingRoomActivity_ViewBinding(final HostMeetingRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The parent already stores this same view as tvMuteAll, so only the click listener is added
    // here.
    view = Utils.findRequiredView(source, R.id.tv_mute_all, "method 'onMuteAllClicked'");
    tvMuteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // This class keeps its own target copy, so this check guards only this layer; the parent runs
    // its own check inside super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvMuteAllView.setOnClickListener(null);
    tvMuteAllView = null;

    super.unbind();
  }
}
