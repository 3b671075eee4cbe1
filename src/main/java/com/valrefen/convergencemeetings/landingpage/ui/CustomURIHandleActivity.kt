package com.valrefen.convergencemeetings.landingpage.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.valrefen.convergence.dialogs.MeetingNotFoundDialog
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.tour.ui.EnterUrlFragment

/**
 * Opens a meeting link from outside the app: shows the progress and opens the meeting room, which
 * joins the meeting; a link that names no meeting shows MeetingNotFoundDialog.
 */
class CustomURIHandleActivity : BaseActivity() {
    @JvmField
    var llProgressLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_uri_handle)
        ButterKnife.bind(this)
        val url = intent.data?.let { EnterUrlFragment.meetingUrl(it.toString()) }
        if (url == null) {
            MeetingNotFoundDialog().showInvalidConferenceAlert(this)
        } else if (savedInstanceState == null) {
            llProgressLayout?.visibility = View.VISIBLE
            startActivityForResult(WebMeetingActivity.intent(this, url), REQUEST_MEETING)
        }
    }

    /** The meeting room has closed: done, unless the meeting was not found. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        llProgressLayout?.visibility = View.GONE
        if (resultCode == WebMeetingActivity.RESULT_MEETING_NOT_FOUND) {
            MeetingNotFoundDialog().showInvalidConferenceAlert(this)
        } else {
            finish()
        }
    }

    companion object {
        private const val REQUEST_MEETING = 1
    }
}
