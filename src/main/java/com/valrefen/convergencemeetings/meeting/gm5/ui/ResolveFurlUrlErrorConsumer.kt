/*
 * Handles an error while resolving the meeting URL through the furl proxy. Every error ends the
 * join attempt and posts at least one failure status.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

import java.net.ConnectException
import java.net.SocketTimeoutException

internal class ResolveFurlUrlErrorConsumer(private val viewModel: MeetingUserViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // This network-failure status is posted for every error. For errors that are not network
        // errors, AUTH_MEETING_FAILED is posted straight after it.
        viewModel.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED_NETWORK)

        // Timeouts and refused connections are only logged as errors and do not go through
        // handleError. Every other throwable is reported through handleError under FURL_GETURL.
        if (e is SocketTimeoutException || e is ConnectException) {
            viewModel.mlogger.error(viewModel.tag, LogEvent.EXCEPTION, LogEventValue.JOIN, "resolveFurl - ${e.message}")
        }else{
            viewModel.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED)

            viewModel.handleError(e, LogEventValue.FURL_GETURL, "MeetingUserViewModel resolveFurl() - ")
        }
        // Clearing this also ends the polling loop in JoinMeetingProcessWatcher.
        viewModel.joinMeetingProcessActive = false
    }
}
