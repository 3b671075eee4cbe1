/*
 * Builds a bottom-sheet menu whose entries show or hide according to the user's role and the
 * call's state. The entries are set once, in onViewCreated. Host entries need the activity to be a
 * WebMeetingActivity whose isHost is true. Speaker entries need the soft phone's VoIP state to be
 * connected or reconnected. The recording entry's label follows the meeting's recording flag.
 * Every click handler sends its request through the view model or the soft phone service, then
 * dismisses the sheet.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneConstants
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.meeting.gm5.ui.audio.AudioSelectionFragment
import org.koin.android.ext.android.get

/**
 * The meeting room's overflow menu: change the audio connection, speaker on or off (on a VoIP
 * call) and, for hosts, mute or unmute everyone and start or stop the recording. Each entry closes
 * the menu.
 */
class OverflowMenuDialogFragment : BottomSheetDialogFragment() {
    lateinit var tvChangeConnection: TextView
    lateinit var tvMuteAllParticipants: TextView
    lateinit var tvUnmuteAllParticipants: TextView
    lateinit var tvSpeakerTurnOn: TextView
    lateinit var tvSpeakerTurnOff: TextView
    lateinit var tvStartRecording: TextView

    /**
     * Set from Koin in onViewCreated; the recording getter and the click handlers need it to be
     * set first.
     */
    lateinit var meetingUserViewModel: MeetingUserViewModel
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_overflow_menu, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        meetingUserViewModel = get()
        // Any other activity, or an isHost that is not true, hides the mute-all, unmute-all and
        // recording entries.
        val host = (activity as? WebMeetingActivity)?.isHost == true
        listOf(tvMuteAllParticipants, tvUnmuteAllParticipants, tvStartRecording).forEach { it.visibility = if (host) View.VISIBLE else View.GONE }
        // Both speaker entries are shown or hidden together. Any VoIP state other than connected
        // or reconnected hides them.
        val voip = PGiSoftPhoneService.voipState.value.let { it == PGiSoftPhoneConstants.VOIP_CONNECTED || it == PGiSoftPhoneConstants.VOIP_RECONNECTED }
        listOf(tvSpeakerTurnOn, tvSpeakerTurnOff).forEach { it.visibility = if (voip) View.VISIBLE else View.GONE }
        // The label is chosen once, when the sheet is created. It does not change if recording
        // starts or stops while the sheet is open.
        tvStartRecording.setText(if (recording) R.string.overflow_stop_recording else R.string.overflow_start_recording)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /**
     * Reads the latest meetingEvents value on every access. No events yet, or a null flag, counts
     * as not recording.
     */
    private val recording: Boolean
        get() = meetingUserViewModel.meetingEvents.value?.recording == true

    /** Opens the audio panel, where the user picks VoIP, call me, dial in or no audio. */
    fun onChangeConnectionClicked() {
        // The activity is taken before dismiss(). The audio panel is then shown in the activity's
        // fragment manager at fl_fragment_place_holder, not in this sheet's.
        val activity = activity as? WebMeetingActivity
        dismiss()
        activity?.let { AudioSelectionFragment.show(it.supportFragmentManager, R.id.fl_fragment_place_holder) }
    }

    fun onMuteAllParticipantsClicked() {
        meetingUserViewModel.muteUnmuteMeeting(true)
        dismiss()
    }

    fun onUnmuteAllParticipantsClicked() {
        meetingUserViewModel.muteUnmuteMeeting(false)
        dismiss()
    }

    fun onSpeakerTurnOn() = speaker(true)

    fun onSpeakerTurnOff() = speaker(false)

    private fun speaker(on: Boolean) {
        // Sends the VOIP_ACTIVATE_SPEAKER request with the on/off flag to the soft phone service.
        PGiSoftPhoneService.send(requireContext(), PGiSoftPhoneConstants.VOIP_ACTIVATE_SPEAKER, on)
        dismiss()
    }

    /** Starts the recording, or stops it while the meeting is being recorded. */
    fun onStartRecordingClicked() {
        // The choice rereads the current recording flag, so it follows the meeting's present state
        // even if that differs from the label shown when the sheet opened.
        if (recording) meetingUserViewModel.stopRecording() else meetingUserViewModel.startRecording()
        dismiss()
    }

    companion object {
        const val TAG = "OverflowMenuDialogFragment"
    }
}
