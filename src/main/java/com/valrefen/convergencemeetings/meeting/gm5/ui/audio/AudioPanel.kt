package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valrefen.convergencemeetings.meeting.gm4.ui.LegacyMeetingViewModel
import com.valrefen.convergencemeetings.meeting.gm4.ui.MeetingRoomActivity
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.network.models.MeetingRoomInfoResponse
import org.koin.android.ext.android.get

/** The audio panel's steps act on the app's one meeting (the meeting screen's). */
internal val Fragment.meetingUserViewModel: MeetingUserViewModel
    get() = get()

/** The legacy room's conference when the panel is over a legacy room, else null (a web meeting). */
internal val Fragment.legacyMeeting: LegacyMeetingViewModel?
    get() = (activity as? MeetingRoomActivity)?.viewModel

/** The host and numbers of the meeting the panel is over. */
internal val Fragment.roomInfo: MeetingRoomInfoResponse?
    get() = legacyMeeting.let { if (it != null) it.audio else meetingUserViewModel.meetingRoomInfoResponse }

/** Shows [next] in this step's place; back returns here. */
internal fun Fragment.openInAudioPanel(next: Fragment) {
    parentFragmentManager.beginTransaction().replace(id, next).addToBackStack(null).commit()
}

internal fun Fragment.backInAudioPanel() {
    parentFragmentManager.popBackStack()
}

/** Closes the whole panel that [AudioSelectionFragment.show] opened. */
internal fun Fragment.closeAudioPanel() {
    parentFragmentManager.popBackStack(AudioSelectionFragment.BACK_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
