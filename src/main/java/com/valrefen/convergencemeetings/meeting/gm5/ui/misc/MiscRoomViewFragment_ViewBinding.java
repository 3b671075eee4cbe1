/*
 * Wires the waiting-room fragment's layout into its fields and routes its back button to
 * onWaitingBackBtn, then undoes both in unbind. The constructor finds each view by id in source
 * and assigns it straight into the fragment's fields, so those fields must be visible to this
 * class. After unbind, target is null and the fields are cleared, so the fragment must not use
 * them again.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class MiscRoomViewFragment_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can clear the fragment's fields; a null value means the bindings are
     * already released.
     */
    private MiscRoomViewFragment target;

    /**
     * Kept so unbind can detach the listener from the same view that received it.
     */
    private View boundWaitingBackBtnView;

    public MiscRoomViewFragment_ViewBinding(final MiscRoomViewFragment target, final View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from source or the
        // view is not of the requested class, so a layout change fails here rather than as a later
        // null.
        target.tvWaitingRoomHeader = Utils.findRequiredViewAsType(source, R.id.tv_waiting_room_header, "field 'tvWaitingRoomHeader'", TextView.class);
        target.lo_wait = Utils.findRequiredViewAsType(source, R.id.lo_wait, "field 'lo_wait'", RelativeLayout.class);
        target.lo_denied = Utils.findRequiredViewAsType(source, R.id.lo_denied, "field 'lo_denied'", RelativeLayout.class);
        target.lo_full = Utils.findRequiredViewAsType(source, R.id.lo_full, "field 'lo_full'", RelativeLayout.class);
        target.lo_ended = Utils.findRequiredViewAsType(source, R.id.lo_ended, "field 'lo_ended'", RelativeLayout.class);
        target.tvWaitingRoomTitleFull = Utils.findRequiredViewAsType(source, R.id.tv_waiting_room_title_full, "field 'tvWaitingRoomTitleFull'", TextView.class);
        target.tvWaitingRoomTitleLocked = Utils.findRequiredViewAsType(source, R.id.tv_waiting_room_title_locked, "field 'tvWaitingRoomTitleLocked'", TextView.class);
        target.tvWaitingRoomTitleName = Utils.findRequiredViewAsType(source, R.id.tv_waiting_room_title_name, "field 'tvWaitingRoomTitleName'", TextView.class);
        target.tvWaitingRoomEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_waiting_room_meeting_ended_title, "field 'tvWaitingRoomEndTitle'", TextView.class);
        target.lo_locked = Utils.findRequiredViewAsType(source, R.id.lo_locked, "field 'lo_locked'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.waiting_back_btn, "method 'onWaitingBackBtn'");
        boundWaitingBackBtnView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // settling, so a double tap calls onWaitingBackBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWaitingBackBtn();
            }
        });
    }

    @Override
    public void unbind() {
        MiscRoomViewFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWaitingRoomHeader = null;
        target.lo_wait = null;
        target.lo_denied = null;
        target.lo_full = null;
        target.lo_ended = null;
        target.tvWaitingRoomTitleFull = null;
        target.tvWaitingRoomTitleLocked = null;
        target.tvWaitingRoomTitleName = null;
        target.tvWaitingRoomEndTitle = null;
        target.lo_locked = null;

        // Detaching the listener stops a click on a still-attached view from reaching a fragment
        // whose fields are now null.
        boundWaitingBackBtnView.setOnClickListener(null);
        boundWaitingBackBtnView = null;
    }
}
