/*
 * Handles a failed waiting-room toggle: wait selects both the log value given to handleError and
 * the on or off failure status posted to userFlowStatus.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class WaitingRoomErrorConsumer(private val viewModel: MeetingUserViewModel, private val wait: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // When wait is true, UAPI_WAITINGON is paired with WAITING_ROOM_ON_FAILURE; when it is
        // false, the OFF values are paired instead.
        if (wait) {
            viewModel.handleError(t, LogEventValue.UAPI_WAITINGON, "MeetingUserViewModel waitingRoom() - ")
            viewModel.userFlowStatus.postValue(UserFlowStatus.WAITING_ROOM_ON_FAILURE)
        } else {
            viewModel.handleError(t, LogEventValue.UAPI_WAITINGOFF, "MeetingUserViewModel waitingRoom() - ")
            viewModel.userFlowStatus.postValue(UserFlowStatus.WAITING_ROOM_OFF_FAILURE)
        }
    }
}
