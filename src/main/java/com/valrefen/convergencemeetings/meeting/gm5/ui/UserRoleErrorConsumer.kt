/*
 * Handles a failed promote or demote request: the error is logged through handleError, then
 * retryFailed is called with the retry code for the failed direction, chosen by promote.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class UserRoleErrorConsumer(
    private val viewModel: MeetingUserViewModel,
    private val promote: Boolean
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.handleError(t, LogEventValue.UAPI_UPDATEPARTICIPANT, "MeetingUserViewModel updateUserRole() - ")

        if (promote) {
            viewModel.retryFailed(18) //Retry 18 - Failed promote command
        } else {
            viewModel.retryFailed(17) //Retry 17 - Failed demote command
        }
    }
}
