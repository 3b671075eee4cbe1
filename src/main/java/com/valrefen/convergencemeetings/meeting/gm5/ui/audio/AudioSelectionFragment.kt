package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService
import com.valrefen.convergencemeetings.meeting.gm5.ui.DialInNumberFilter

/**
 * The audio panel: connect by VoIP, have the meeting call you, dial in, or don't connect. The
 * speaker and join-muted switches apply to the VoIP connection.
 */
class AudioSelectionFragment : Fragment() {
    lateinit var tvAudioPanelHeaderTitle: TextView
    lateinit var tvAudioConfirmationMsg: TextView
    lateinit var chkActivateSpeaker: Switch
    lateinit var chkMuteMe: Switch
    lateinit var btnCallMe: Button
    lateinit var btnBack: ImageView
    lateinit var btnStartVoIP: Button
    lateinit var btnDialIn: Button
    lateinit var btnDoNotConnectAudio: Button
    private var unbinder: Unbinder? = null

    companion object {
        const val BACK_STACK = "audio_selection"

        /** Opens the audio panel in [containerId]. */
        fun show(fragmentManager: FragmentManager, containerId: Int) {
            fragmentManager.beginTransaction().replace(containerId, AudioSelectionFragment()).addToBackStack(BACK_STACK).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_audio_selection, container, false)
        unbinder = ButterKnife.bind(this, view)
        // A legacy conference can't call a phone.
        if (legacyMeeting != null) btnCallMe.visibility = View.GONE
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /** Calls the meeting's VoIP SIP number from the softphone, as the SIP identity the join gave. */
    fun onVoipAudioClicked() {
        val vm = meetingUserViewModel
        val legacy = legacyMeeting
        val sipUri = roomInfo?.accessNumbers.orEmpty().filterNot(DialInNumberFilter()).firstOrNull()?.number
        val identity = if (legacy != null) legacy.sipIdentity else vm.meetingJoinResponse?.sipIdentifier
        if (sipUri == null || identity == null) {
            Toast.makeText(requireContext(), R.string.audio_voip_unavailable, Toast.LENGTH_LONG).show()
            return
        }
        // Joining muted mutes the user on the meeting too, as the room's mic toggle does; a call already up keeps its state.
        if (PGiSoftPhoneService.connect(requireContext(), sipUri, identity, chkActivateSpeaker.isChecked, chkMuteMe.isChecked) && chkMuteMe.isChecked) {
            if (legacy != null) legacy.mute(true) else vm.currentUserId?.let { vm.muteUnmuteUser(true, it) }
        }
        openInAudioPanel(AudioSelectionProgressFragment())
    }

    /** The meeting calls the number used last, or asks which number first. */
    fun onCallMeClicked() {
        val last = savedDialOutNumbers().filter { it.lastUsed != null }.maxBy { it.lastUsed!! }
        openInAudioPanel(if (last != null) DialOutFragment.newInstance(last) else DialOutSelectionFragment())
    }

    fun onDialInClicked() {
        openInAudioPanel(DialInFragment())
    }

    /** Leaves the meeting's audio: a VoIP call is hung up. */
    fun onDoNotConnectAudioClicked() {
        PGiSoftPhoneService.disconnect(requireContext())
        closeAudioPanel()
    }

    fun onCloseButtonClicked() {
        closeAudioPanel()
    }
}
