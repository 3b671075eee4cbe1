/*
 * Handles a reply to the leave-meeting call. Only a LEAVE_MEETING response is treated as success,
 * which posts LEAVE_MEETING_SUCCESS.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class LeaveMeetingResponseConsumer(private val viewModel: MeetingUserViewModel) : Consumer<UAPIResponse> {
    override fun accept(response: UAPIResponse) {
        // A response of any other type is ignored: nothing is logged or posted, so observers keep
        // waiting for a status.
        if(response.responseType == UAPIResponseType.LEAVE_MEETING.value){
            viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_LEAVEMEETING, "MeetingUserViewModel leaveMeeting() - Successfully left meeting", null, null, false)
            viewModel.userFlowStatus.postValue(UserFlowStatus.LEAVE_MEETING_SUCCESS)
            // Logger models are cleared only after the success status is posted, once the meeting
            // has been left.
            viewModel.mlogger.clearModels()
        }
    }
}
