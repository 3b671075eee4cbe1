/*
 * Handles a successful waiting-room toggle reply: for an UPDATE_MEETING_OPTION response it writes
 * a debug log line and posts the on or off success status, chosen by wait, to userFlowStatus. Any
 * other response type is ignored, and nothing is posted for it.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class WaitingRoomResponseConsumer(private val viewModel: MeetingUserViewModel, private val wait: Boolean) : Consumer<UAPIResponse> {
    override fun accept(t: UAPIResponse) {
        when(t.responseType) {
            UAPIResponseType.UPDATE_MEETING_OPTION.value -> {
                // The flag must match the direction that was requested, since it alone decides
                // whether ON_SUCCESS or OFF_SUCCESS is posted.
                if (wait) {
                    viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_WAITINGON, "MeetingUserViewModel turnOffOnWaitingRoom() - Successfully turned on waiting in meeting")
                    viewModel.userFlowStatus.postValue(UserFlowStatus.WAITING_ROOM_ON_SUCCESS)
                } else {
                    viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_WAITINGOFF, "MeetingUserViewModel turnOffOnWaitingRoom() - Successfully turned off waiting in meeting")
                    viewModel.userFlowStatus.postValue(UserFlowStatus.WAITING_ROOM_OFF_SUCCESS)
                }
            }
        }
    }
}
