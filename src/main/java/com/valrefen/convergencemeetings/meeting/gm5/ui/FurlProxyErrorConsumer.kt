package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Consumer definition used to process the returned throwable of getURL FURLProxy API call.
 *
 * @param vm The [MeetingUserViewModel].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class FurlProxyErrorConsumer(private val vm: MeetingUserViewModel) : Consumer<Throwable> {
    /**
     * Method definition to process the throwable when error occurs during getURL FURLProxy API call.
     *
     * @param ex The throwable.
     */
    override fun accept(ex: Throwable?) {
        ex?.apply {
            // A network error posts AUTH_MEETING_FAILED_NETWORK, any other AUTH_MEETING_FAILED.
            when (ex) {
                is SocketTimeoutException, is ConnectException -> {
                    vm.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED_NETWORK)
                    vm.mlogger.error(vm.tag, LogEvent.EXCEPTION, LogEventValue.JOIN, "getMeetingServer - ${ex.message}")
                }
                else -> {
                    vm.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED)
                    vm.handleError(ex, LogEventValue.FURL_GETURL, "MeetingUserViewModel getMeetingServer() - ")
                }
            }
            // The flag is cleared for every non-null throwable, which stops the join chain.
            vm.joinMeetingProcessActive = false
        }
    }
}
