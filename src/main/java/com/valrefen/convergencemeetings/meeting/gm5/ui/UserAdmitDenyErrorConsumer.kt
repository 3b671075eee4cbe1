/*
 * Handles a failed participant admit or deny request: the error goes to handleError under the
 * update-participant log value, then retryFailed is called with a code picked by admit, the same
 * codes the audio-participant handler uses.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class UserAdmitDenyErrorConsumer(
    private val viewModel: MeetingUserViewModel,
    private val admit: Boolean,
    private val user: User
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.handleError(t, LogEventValue.UAPI_UPDATEPARTICIPANT, "MeetingUserViewModel updateUserAdmitDeny() - ")

        if (admit) {
            viewModel.retryFailed(35)
        } else {
            viewModel.retryFailed(36)
        }
    }
}
