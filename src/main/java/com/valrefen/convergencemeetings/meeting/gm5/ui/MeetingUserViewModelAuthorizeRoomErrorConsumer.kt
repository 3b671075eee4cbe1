/*
 * Error subscriber for authorizeMeeting: logs the exception message first, then picks a status by
 * the kind of error, and on every path clears the join-process flag. A null message is
 * concatenated as the text "null".
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import io.reactivex.functions.Consumer
import java.net.ConnectException
import java.net.SocketTimeoutException

internal class MeetingUserViewModelAuthorizeRoomErrorConsumer(
    private val model: MeetingUserViewModel
) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        model.mlogger.error(
            model.tag,
            LogEvent.EXCEPTION,
            LogEventValue.JOIN,
            "authorizeMeeting - " + e.message
        )
        // A timeout or refused connection posts only AUTH_MEETING_FAILED_NETWORK, skipping
        // handleError and retryFailed.
        if (e is SocketTimeoutException || e is ConnectException) {
            model.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED_NETWORK)
        } else {
            model.handleError(e, LogEventValue.UAPI_SESSION, "MeetingUserViewModel authorizeMeeting() - ")
            model.retryFailed(4)
            model.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED)
        }
        // Cleared on both branches; while it stays false, the success consumer skips the room-info
        // request and the logger field updates.
        model.joinMeetingProcessActive = false
    }
}
