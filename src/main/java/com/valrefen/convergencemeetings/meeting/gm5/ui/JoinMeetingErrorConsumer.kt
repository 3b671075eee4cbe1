package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Consumer definition used to process the returned throwable of joinMeeting UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class JoinMeetingErrorConsumer(private val vm: MeetingUserViewModel) : Consumer<Throwable> {
    /**
     * Method definition to process the throwable when error occurs during joinMeeting UAPI call.
     *
     * @param ex The throwable.
     */
    override fun accept(ex: Throwable?) {
        ex?.apply {
            vm.mlogger.error(vm.tag, LogEvent.EXCEPTION, LogEventValue.JOIN, "joinMeeting - ${ex.message}")
            // Timeouts and refused connections only post JOIN_MEETING_FAILED_NETWORK. Other errors
            // go to handleJoinError, and nothing is posted here.
            when (ex) {
                is SocketTimeoutException, is ConnectException -> {
                    vm.userFlowStatus.postValue(UserFlowStatus.JOIN_MEETING_FAILED_NETWORK)
                }
                else -> {
                    vm.handleJoinError(this)
                }
            }
            // The flag is cleared for every non-null throwable, whichever branch ran.
            vm.joinMeetingProcessActive = false
        }
    }
}
