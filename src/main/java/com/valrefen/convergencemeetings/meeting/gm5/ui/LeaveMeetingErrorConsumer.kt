/*
 * Handles an error from the leave-meeting call. It logs through handleError, passes 14 to
 * retryFailed, then posts LEAVE_MEETING_FAILED so observers learn that leaving did not succeed.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class LeaveMeetingErrorConsumer(private val viewModel: MeetingUserViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.handleError(e, LogEventValue.UAPI_LEAVEMEETING, "MeetingUserViewModel leaveMeeting() - ")
        viewModel.retryFailed(14)

        viewModel.userFlowStatus.postValue(UserFlowStatus.LEAVE_MEETING_FAILED)
    }
}
