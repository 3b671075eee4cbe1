package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import org.koin.android.ext.android.get

/** The audio panel's steps act on the app's one meeting (the meeting screen's). */
internal val Fragment.meetingUserViewModel: MeetingUserViewModel
    get() = get()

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
