/*
 * Binds six text views of the overflow menu dialog and sends a click on each one to its own
 * handler on the dialog fragment. For every entry the constructor finds the view once, casts it
 * into the fragment's field, keeps it in a private field and installs a debouncing listener, and
 * unbind reverses this for all six. The dialog's fields are valid only between construction and
 * unbind, and unbind may run only once.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class OverflowMenuDialogFragment_ViewBinding implements Unbinder {

    /**
     * Set to null at the start of unbind; that null is what makes a repeated unbind throw.
     */
    private OverflowMenuDialogFragment target;

    /**
     * Each clickable entry has one kept view, so unbind can remove every listener without a second
     * lookup.
     */
    private View boundChangeConnectionView;

    private View boundMuteAllView;

    private View boundUnmuteAllView;

    private View boundSpeakerTurnOnView;

    private View boundSpeakerTurnOffView;

    private View boundStartRecordingView;

    public OverflowMenuDialogFragment_ViewBinding(final OverflowMenuDialogFragment target, final View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the description names both;
        // if the id is absent, the error reports both bindings.
        view = Utils.findRequiredView(source, R.id.tv_change_connection, "field 'tvChangeConnection' and method 'onChangeConnectionClicked'");
        // castView checks the view already found against TextView and throws with the quoted field
        // name if the layout uses another class.
        target.tvChangeConnection = Utils.castView(view, R.id.tv_change_connection, "field 'tvChangeConnection'", TextView.class);
        boundChangeConnectionView = view;
        // Each handler uses the target captured from the constructor parameter, not this.target,
        // so nulling that field does not stop it; only removing the listener in unbind does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeConnectionClicked();
            }
        });

        // Mute all and unmute all are separate views with separate handlers; this binding does not
        // decide which of them is shown.
        view = Utils.findRequiredView(source, R.id.tv_mute_all_participants, "field 'tvMuteAllParticipants' and method 'onMuteAllParticipantsClicked'");
        target.tvMuteAllParticipants = Utils.castView(view, R.id.tv_mute_all_participants, "field 'tvMuteAllParticipants'", TextView.class);
        boundMuteAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMuteAllParticipantsClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_unmute_all_participants, "field 'tvUnmuteAllParticipants' and method 'onUnmuteAllParticipantsClicked'");
        target.tvUnmuteAllParticipants = Utils.castView(view, R.id.tv_unmute_all_participants, "field 'tvUnmuteAllParticipants'", TextView.class);
        boundUnmuteAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnmuteAllParticipantsClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_speaker_turn_on, "field 'tvSpeakerTurnOn' and method 'onSpeakerTurnOn'");
        target.tvSpeakerTurnOn = Utils.castView(view, R.id.tv_speaker_turn_on, "field 'tvSpeakerTurnOn'", TextView.class);
        boundSpeakerTurnOnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakerTurnOn();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_speaker_turn_off, "field 'tvSpeakerTurnOff' and method 'onSpeakerTurnOff'");
        target.tvSpeakerTurnOff = Utils.castView(view, R.id.tv_speaker_turn_off, "field 'tvSpeakerTurnOff'", TextView.class);
        boundSpeakerTurnOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakerTurnOff();
            }
        });

        // The last entry follows the same find, cast, keep and listen steps; a new menu entry
        // needs the same four steps here plus matching clearing lines in unbind.
        view = Utils.findRequiredView(source, R.id.tv_start_recording, "field 'tvStartRecording' and method 'onStartRecordingClicked'");
        target.tvStartRecording = Utils.castView(view, R.id.tv_start_recording, "field 'tvStartRecording'", TextView.class);
        boundStartRecordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartRecordingClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OverflowMenuDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both the six fields and the six listeners are released; leaving one listener attached
        // would let that view keep calling into the fragment.
        target.tvChangeConnection = null;
        target.tvMuteAllParticipants = null;
        target.tvUnmuteAllParticipants = null;
        target.tvSpeakerTurnOn = null;
        target.tvSpeakerTurnOff = null;
        target.tvStartRecording = null;

        boundChangeConnectionView.setOnClickListener(null);
        boundChangeConnectionView = null;
        boundMuteAllView.setOnClickListener(null);
        boundMuteAllView = null;
        boundUnmuteAllView.setOnClickListener(null);
        boundUnmuteAllView = null;
        boundSpeakerTurnOnView.setOnClickListener(null);
        boundSpeakerTurnOnView = null;
        boundSpeakerTurnOffView.setOnClickListener(null);
        boundSpeakerTurnOffView = null;
        boundStartRecordingView.setOnClickListener(null);
        boundStartRecordingView = null;
    }
}
