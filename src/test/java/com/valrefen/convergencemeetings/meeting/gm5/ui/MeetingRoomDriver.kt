package com.valrefen.convergencemeetings.meeting.gm5.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MeetingBackEnd
import standin.StandIns

/**
 * Drives the meeting screens as a user would, against the meeting back-end stand-in: a room of
 * its own, the room screen opened with the room's link, and other participants as view models.
 */
class MeetingRoomDriver {
    val room: MeetingBackEnd.Room
    val link: String

    init {
        StandIns.startAll()
        room = MeetingBackEnd.addRoom("room-${System.nanoTime()}", "Hope Host", "hope.host@company.example")
        link = "https://${MeetingBackEnd.LINK_HOST}/${room.link}"
    }

    fun signInAsHost() = signIn("Hope", "Host", "hope.host@company.example")

    fun signIn(first: String, last: String, email: String) = AppAuthUtils.getInstance().apply {
        accessToken = "token-$email"; firstName = first; lastName = last; emailId = email
    }

    fun signOut() = AppAuthUtils.getInstance().apply { accessToken = null; firstName = null; lastName = null; emailId = null }

    /** Every meeting of the test, stopped by [close] so that none runs on into later tests. */
    private val meetings = ViewModelStore()

    private fun keep(vm: MeetingUserViewModel) = ViewModelProvider(meetings, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
    }).get("meeting-${System.identityHashCode(vm)}", MeetingUserViewModel::class.java)

    fun close() = meetings.clear()

    /** Opens the room screen with the link and waits for it to reach status. */
    fun open(status: UserFlowStatus = UserFlowStatus.JOIN_MEETING_SUCCESS): WebMeetingActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(WebMeetingActivity::class.java, WebMeetingActivity.intent(app, link)).setup().get()
        keep(activity.meetingUserViewModel)
        until("status $status") { activity.meetingUserViewModel.userFlowStatus.value == status }
        return activity
    }

    /** Another participant, joined (or waiting) through its own view model. */
    fun participant(status: UserFlowStatus = UserFlowStatus.JOIN_MEETING_SUCCESS): MeetingUserViewModel {
        val vm = keep(ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication()).create(MeetingUserViewModel::class.java))
        vm.userFlowStatus.observeForever { }
        vm.resolveFurl(link)
        until("the participant's status $status") { vm.userFlowStatus.value == status }
        return vm
    }

    fun stand(id: String?): MeetingBackEnd.Participant = MeetingBackEnd.inRoom(room.roomId) { participants.getValue(id!!) }

    fun until(what: String, check: () -> Boolean) = com.valrefen.convergencemeetings.until(what, check)

    /** Taps a view as ButterKnife's debounced listeners take it (one tap a main-looper turn). */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The list row that shows text in the view with id textId (the list laid out as on screen). */
fun RecyclerView.row(textId: Int, text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { (it.findViewById<View>(textId) as? TextView)?.text?.toString() == text }
