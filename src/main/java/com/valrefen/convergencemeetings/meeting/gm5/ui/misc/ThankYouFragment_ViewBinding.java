/*
 * Binds the thank-you screen's two progress bars and two buttons to the fragment and forwards
 * button clicks to onOkButtonClick and onJoinMeetingButtonClick. Each button is found once and
 * used both as a field and as the host of its listener, while the progress bars are only looked
 * up. unbind clears all four fields and both listeners, and a second call throws.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class ThankYouFragment_ViewBinding implements Unbinder {

    private ThankYouFragment target;

    private View boundOkButtonView;

    private View boundJoinMeetingButtonView;

    public ThankYouFragment_ViewBinding(final ThankYouFragment target, final View source) {
        this.target = target;

        // The progress bars need no listener, so a typed lookup alone binds them and no view is
        // kept for them.
        target.pbJoinMeeting = Utils.findRequiredViewAsType(source, R.id.pb_join_another_meeting, "field 'pbJoinMeeting'", ProgressBar.class);
        target.pbOkay = Utils.findRequiredViewAsType(source, R.id.pb_okay_btn, "field 'pbOkay'", ProgressBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkButtonClick'");
        // The cast must match Button; a layout with another widget class under this id fails here
        // with the quoted field name.
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        boundOkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkButtonClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_join_another_meeting, "field 'btnJoinMeeting' and method 'onJoinMeetingButtonClick'");
        target.btnJoinMeeting = Utils.castView(view, R.id.btn_join_another_meeting, "field 'btnJoinMeeting'", Button.class);
        boundJoinMeetingButtonView = view;
        // With a debounced listener, a fast double tap on join calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJoinMeetingButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ThankYouFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbJoinMeeting = null;
        target.pbOkay = null;
        target.btnOk = null;
        target.btnJoinMeeting = null;

        // The listeners are removed so the buttons cannot call into the fragment after its fields
        // were set to null.
        boundOkButtonView.setOnClickListener(null);
        boundOkButtonView = null;
        boundJoinMeetingButtonView.setOnClickListener(null);
        boundJoinMeetingButtonView = null;
    }
}
