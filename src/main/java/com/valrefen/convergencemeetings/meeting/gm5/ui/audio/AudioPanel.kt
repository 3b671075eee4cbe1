package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel

/** The audio panel's steps share the meeting screen's view model. */
internal val Fragment.meetingUserViewModel: MeetingUserViewModel
    get() = ViewModelProvider(requireActivity()).get(MeetingUserViewModel::class.java)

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
