package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Consumer definition used to process the returned throwable of getMeetingRoomInfo UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class MeetingRoomInfoErrorConsumer(private val vm: MeetingUserViewModel) : Consumer<Throwable> {
    /**
     * Method definition to process the throwable when error occurs during getMeetingRoomInfo UAPI call.
     *
     * @param ex The throwable.
     */
    override fun accept(ex: Throwable?) {
        ex?.apply {
            // This is logged under JOIN before the branch, so network errors are recorded too.
            vm.mlogger.error(vm.tag, LogEvent.EXCEPTION, LogEventValue.JOIN, "getMeetingRoomInfo - ${ex.message}")
            // Timeouts and refused connections only post ROOM_INFO_FAILED_NETWORK. handleError and
            // retryFailed run only for other errors.
            when (ex) {
                is SocketTimeoutException, is ConnectException -> {
                    vm.userFlowStatus.postValue(UserFlowStatus.ROOM_INFO_FAILED_NETWORK)
                }
                else -> {
                    vm.handleError(this, LogEventValue.UAPI_MEETINGROOMINFO, "MeetingUserViewModel getMeetingRoomInfo() - ")
                    vm.retryFailed(6)
                    vm.userFlowStatus.postValue(UserFlowStatus.ROOM_INFO_FAILED)
                }
            }
            // The flag is cleared on every non-null error. The success consumers check it before
            // continuing the join chain.
            vm.joinMeetingProcessActive = false
        }
    }
}
