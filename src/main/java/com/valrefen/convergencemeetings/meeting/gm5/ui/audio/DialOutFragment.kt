/*
 * Shows one dial-out number and drives a call-me request for it through MeetingUserViewModel. The
 * number travels in the fragment arguments and is rebuilt in onCreateView. The calling flag tracks
 * whether a request is out, and render sets the header and button text from it. Between onStart
 * and onStop a forever-observer on userFlowStatus watches for DIAL_OUT_FAILED and resets calling.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.network.models.DialOutNumber

/** Call me: the meeting calls the number shown; while it calls, the button cancels the call. */
class DialOutFragment : Fragment() {
    lateinit var ivBackButton: ImageView
    lateinit var tvSelectedPhoneNumber: Button
    lateinit var tvDialOutHeaderTitle: TextView
    lateinit var btnDialOut: Button
    lateinit var btnDontConnectAudio: Button
    private var unbinder: Unbinder? = null
    private lateinit var number: DialOutNumber
    /**
     * Flipped by the button without waiting for any result; only a failure status or another tap
     * turns it off again. It lives on the fragment, so it outlasts a rebuilt view, but it is not
     * kept in the arguments.
     */
    private var calling = false
    /**
     * False while observeForever is registering, so the value handed over inside that call is
     * ignored.
     */
    private var listening = false
    private val failures = Observer<UserFlowStatus> {
        // A failure counts only while a request this fragment made is still out.
        if (listening && calling && it == UserFlowStatus.DIAL_OUT_FAILED) {
            Toast.makeText(requireContext(), R.string.dial_out_failed, Toast.LENGTH_LONG).show()
            calling = false
            render()
        }
    }

    companion object {
        private const val COUNTRY_CODE = "country_code"
        private const val PHONE_NUMBER = "phone_number"
        private const val LAST_USED = "last_used"
        private const val DIAL_NOW = "dial_now"

        /** Shows [number]; with [dialNow] the meeting calls it at once. */
        fun newInstance(number: DialOutNumber, dialNow: Boolean = false) = DialOutFragment().apply {
            arguments = Bundle().apply {
                putString(COUNTRY_CODE, number.countryCode)
                putString(PHONE_NUMBER, number.phoneNumber)
                // LAST_USED is written only when present and read back only when the key exists,
                // so null stays null instead of becoming the 0 that getLong would return.
                number.lastUsed?.let { putLong(LAST_USED, it) }
                putBoolean(DIAL_NOW, dialNow)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dial_out, container, false)
        unbinder = ButterKnife.bind(this, view)
        val args = requireArguments()
        number = DialOutNumber(args.getString(COUNTRY_CODE), args.getString(PHONE_NUMBER),
            if (args.containsKey(LAST_USED)) args.getLong(LAST_USED) else null)
        tvSelectedPhoneNumber.text = number.display(requireContext())
        if (args.getBoolean(DIAL_NOW)) {
            // Clearing the flag in the arguments keeps a rebuilt view, for example after coming
            // back from the number list, from calling again.
            args.putBoolean(DIAL_NOW, false)
            // Runs before the first render, so the calling title and the cancel text show at once.
            onDialOutButtonClicked()
        }
        render()
        return view
    }

    override fun onStart() {
        super.onStart()
        // The status seen so far arrives at once and is not this call's.
        listening = false
        meetingUserViewModel.userFlowStatus.observeForever(failures)
        listening = true
    }

    override fun onStop() {
        // observeForever has no lifecycle, so the observer must be removed here or it would
        // outlive the stopped fragment.
        meetingUserViewModel.userFlowStatus.removeObserver(failures)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    private fun render() {
        tvDialOutHeaderTitle.setText(if (calling) R.string.dial_out_calling else R.string.dial_out_title)
        btnDialOut.setText(if (calling) R.string.dial_out_cancel else R.string.audio_call_me)
    }

    /** Has the meeting call the number, or cancels that call. */
    fun onDialOutButtonClicked() {
        if (calling) meetingUserViewModel.cancelDialOut()
        else meetingUserViewModel.dialOut(number.countryCode.orEmpty(), number.phoneNumber.orEmpty(), "")
        calling = !calling
        render()
    }

    fun onSelectedPhoneNumberClicked() {
        openInAudioPanel(DialOutSelectionFragment())
    }

    fun onDoNotConnectAudioClicked() {
        // A request still out is cancelled before the panel closes.
        if (calling) meetingUserViewModel.cancelDialOut()
        closeAudioPanel()
    }

    fun onBackButtonClicked() {
        backInAudioPanel()
    }
}
