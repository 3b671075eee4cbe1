package com.valrefen.convergencemeetings.landingpage.ui

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valrefen.convergence.dialogs.MeetingNotFoundDialog
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.MeetingRoomRouter
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import org.koin.android.ext.android.get

/**
 * A join started from an entry screen (the enter-URL screen, a meeting link), through the app's
 * one MeetingUserViewModel (Koin). Once the join is over the meeting room opens on the link and
 * takes that meeting over (it shows the meeting, its waiting room, or why the meeting can't be
 * entered); a link that names no meeting shows MeetingNotFoundDialog ([notFoundClosed] runs once it
 * closes), any other failure a message. [over] is told whether the room opened.
 */
class MeetingEntry(private val activity: FragmentActivity, owner: LifecycleOwner, private val notFoundClosed: (() -> Unit)? = null,
                   private val over: (opened: Boolean) -> Unit) {
    private val meeting: MeetingUserViewModel = activity.get()
    private var url: String? = null
    /** Whether this join has failed: a late answer of the meeting server then opens no room. */
    private var failed = false

    init {
        meeting.userFlowStatus.observe(owner, Observer { status -> url?.let { onStatus(it, status ?: return@Observer) } })
    }

    fun join(url: String) {
        // A meeting whose cached record makes it a legacy meeting opens its legacy room at once.
        MeetingRoomRouter.legacyRoomIntent(activity, MeetingRoomRouter.cachedRoom(url))?.let {
            activity.startActivity(it)
            over(true)
            return
        }
        this.url = url
        failed = false
        // The status of an earlier meeting is not this join's.
        meeting.userFlowStatus.value = null
        meeting.resolveFurl(url)
    }

    private fun onStatus(url: String, status: UserFlowStatus) {
        when (status) {
            in ROOM_STATUSES -> if (!failed) {
                this.url = null
                activity.startActivity(WebMeetingActivity.intent(activity, url))
                over(true)
            }
            UserFlowStatus.AUTH_MEETING_FAILED -> {
                this.url = null
                MeetingNotFoundDialog().showInvalidConferenceAlert(activity, notFoundClosed)
                over(false)
            }
            in FAILED_STATUSES -> {
                failed = true
                Toast.makeText(activity, R.string.join_meeting_failed, Toast.LENGTH_LONG).show()
                over(false)
            }
            else -> Unit
        }
    }

    companion object {
        private val ROOM_STATUSES = setOf(UserFlowStatus.JOIN_MEETING_SUCCESS, UserFlowStatus.JOIN_WAIT_ROOM,
                UserFlowStatus.JOIN_MEETING_LOCKED, UserFlowStatus.JOIN_MEETING_FULL, UserFlowStatus.MEETING_ENDED)
        /** A network failure may be followed by AUTH_MEETING_FAILED, so the join stays watched for that. */
        private val FAILED_STATUSES = setOf(UserFlowStatus.AUTH_MEETING_FAILED_NETWORK, UserFlowStatus.ROOM_INFO_FAILED,
                UserFlowStatus.ROOM_INFO_FAILED_NETWORK, UserFlowStatus.JOIN_MEETING_FAILED, UserFlowStatus.JOIN_MEETING_FAILED_NETWORK)
    }
}
