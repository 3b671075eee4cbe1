/*
 * Shows a shimmer while the softphone's VoIP call is being set up and follows the call state to
 * leave this step. It observes PGiSoftPhoneService.voipState for as long as the view lives. A
 * connected state closes the whole audio panel, a disconnected state pops back to the step below,
 * and any other state leaves it waiting.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import butterknife.Unbinder
import com.facebook.shimmer.ShimmerFrameLayout
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneConstants
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService

/**
 * The loading shimmer shown while VoIP connects: the panel closes once the call is connected, and
 * goes back to the choices if it can't connect.
 */
class AudioSelectionProgressFragment : Fragment() {
    lateinit var mShimmerViewGroup: ViewGroup
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_audio_selection_progress, container, false)
        unbinder = ButterKnife.bind(this, view)
        (mShimmerViewGroup as ShimmerFrameLayout).startShimmer()
        // Tied to viewLifecycleOwner, so the observer goes away with the view and no toast or
        // back-stack pop runs after the panel has closed.
        PGiSoftPhoneService.voipState.observe(viewLifecycleOwner, Observer {
            when (it) {
                PGiSoftPhoneConstants.VOIP_CONNECTED -> {
                    Toast.makeText(requireContext(), R.string.voip_connected, Toast.LENGTH_LONG).show()
                    closeAudioPanel()
                }
                PGiSoftPhoneConstants.VOIP_DISCONNECTED -> {
                    Toast.makeText(requireContext(), R.string.voip_failed, Toast.LENGTH_LONG).show()
                    // This pops only one entry and returns to the choices that opened this step;
                    // closeAudioPanel instead pops through the panel's BACK_STACK entry.
                    backInAudioPanel()
                }
                else -> Unit
            }
        })
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /** Hides the shimmer; the call keeps connecting. */
    fun handleShimmerCloseClick() {
        closeAudioPanel()
    }
}
