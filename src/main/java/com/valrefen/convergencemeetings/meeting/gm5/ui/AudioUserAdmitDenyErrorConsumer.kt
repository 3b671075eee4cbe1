/*
 * Handles a failed audio-participant admit or deny request: the throwable goes to the view model's
 * handleError under the update-participant log value, then retryFailed is called with a code
 * chosen by isAdmit.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class AudioUserAdmitDenyErrorConsumer(private val viewModel: MeetingUserViewModel, private val isAdmit: Boolean, private val user: User) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.handleError(t, LogEventValue.UAPI_UPDATEPARTICIPANT, "MeetingUserViewModel updateAudioUserAdmitDeny() - ")

        if (isAdmit) {
            viewModel.retryFailed(35)
        } else {
            viewModel.retryFailed(36)
        }
    }
}
