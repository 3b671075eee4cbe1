/*
 * Shows the meeting host in the title, the first dial-in number and, for a legacy room, its pass
 * code. From here the user can dial, browse all numbers, go back or close the panel. Numbers come
 * from dialInNumbers, which reads roomInfo each time it is called.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R

/** Dial in: the meeting's first dial-in number (and a legacy conference's pass code), with the full list a tap away. */
class DialInFragment : Fragment() {
    lateinit var btnDoNotConnectAudio: TextView
    lateinit var tvMeetingName: TextView
    lateinit var primary_access_number: TextView
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dial_in, container, false)
        unbinder = ButterKnife.bind(this, view)
        tvMeetingName.text = getString(R.string.dial_in_title, roomInfo?.meetingHost.orEmpty())
        // With no dial-in numbers the label shows dial_in_no_numbers, and the dial button then
        // does nothing.
        primary_access_number.text = dialInNumbers().firstOrNull()?.number ?: getString(R.string.dial_in_no_numbers)
        // The pass-code row is made visible only when a legacy meeting has a pass code; web
        // meetings leave it as the layout sets it.
        legacyMeeting?.passCode?.let {
            view.findViewById<TextView>(R.id.tv_dial_in_pass_code).apply { text = getString(R.string.dial_in_pass_code, it); visibility = View.VISIBLE }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    fun onDialInButtonClicked() {
        // The list is read again here, so the number dialed is the current first entry, not the
        // text on the label.
        dialInNumbers().firstOrNull()?.let { dial(it.number) }
    }

    fun moveToDialInListClicked() {
        openInAudioPanel(DialInSelectionFragment())
    }

    fun onBackButtonClicked() {
        backInAudioPanel()
    }

    fun onDoNotConnectAudioClicked() {
        // Only closes the panel; no call is hung up here.
        closeAudioPanel()
    }
}
