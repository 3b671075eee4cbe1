/*
 * Inflates the closing screen, binds its views through ButterKnife and releases that binding when
 * the view is destroyed. Each of the two click handlers shows its own progress bar, disables its
 * own button, starts the next activity with FLAG_ACTIVITY_CLEAR_TOP and then finishes the hosting
 * activity. Both handlers therefore need the views that onCreateView binds.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc

import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.convergencemeetings.home.ui.HomeActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.tour.ui.OnBoardAuthActivity

/**
 * Shown once the user has left (or ended) the meeting: OK goes back to the app's start, join
 * another meeting opens the screen where a meeting URL is entered.
 */
class ThankYouFragment : Fragment() {
    lateinit var pbJoinMeeting: ProgressBar
    lateinit var pbOkay: ProgressBar
    lateinit var btnOk: Button
    lateinit var btnJoinMeeting: Button
    /**
     * Set by ButterKnife.bind in onCreateView; the lateinit views above can be read only after
     * that call.
     */
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_thank_you, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    fun onOkButtonClick() {
        pbOkay.visibility = View.VISIBLE
        // A disabled button takes no further taps, so a second tap cannot start a second activity
        // while this one closes.
        btnOk.isEnabled = false
        val activity = requireActivity()
        // A signed-in user goes home; a guest back to the app's start.
        if (!AppAuthUtils.getInstance().isUserTypeGuest) {
            startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        } else activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        activity.finish()
    }

    fun onJoinMeetingButtonClick() {
        pbJoinMeeting.visibility = View.VISIBLE
        btnJoinMeeting.isEnabled = false
        val activity = requireActivity()
        startActivity(Intent(activity, OnBoardAuthActivity::class.java).putExtra(OnBoardAuthActivity.EXTRA_ENTER_URL, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.finish()
    }

    companion object {
        const val TAG = "ThankYouFragment"
    }
}
