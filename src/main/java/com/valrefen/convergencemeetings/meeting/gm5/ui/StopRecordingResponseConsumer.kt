/*
 * Handles a reply to a stop-recording request. Only a STOP_RECORDING response is treated as
 * success; it is logged and then STOP_RECORDING_SUCCESS is posted.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class StopRecordingResponseConsumer(private val viewModel: MeetingUserViewModel) : Consumer<UAPIResponse> {
    override fun accept(response: UAPIResponse) {
        // Other response types are dropped silently, with no log entry and no status update.
        if(response.responseType == UAPIResponseType.STOP_RECORDING.value){
            viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_STOPRECORDING, "MeetingUserViewModel stopRecording() - Successfully stopped recording", null, null, false)
            viewModel.userFlowStatus.postValue(UserFlowStatus.STOP_RECORDING_SUCCESS)
        }
    }
}
