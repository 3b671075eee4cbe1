package com.valrefen.convergencemeetings.landingpage.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.valrefen.convergence.dialogs.MeetingNotFoundDialog
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.tour.ui.EnterUrlFragment

/**
 * Opens a meeting link from outside the app: shows the progress while the meeting is joined, then
 * the meeting room; a link that names no meeting shows MeetingNotFoundDialog, and closes with it.
 */
class CustomURIHandleActivity : BaseActivity() {
    @JvmField
    var llProgressLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_uri_handle)
        ButterKnife.bind(this)
        val entry = MeetingEntry(this, this, { finish() }) { opened ->
            llProgressLayout?.visibility = View.GONE
            if (opened) finish()
        }
        val url = intent.data?.let { EnterUrlFragment.meetingUrl(it.toString()) }
        if (url == null) {
            MeetingNotFoundDialog().showInvalidConferenceAlert(this) { finish() }
        } else {
            llProgressLayout?.visibility = View.VISIBLE
            entry.join(url)
        }
    }
}
