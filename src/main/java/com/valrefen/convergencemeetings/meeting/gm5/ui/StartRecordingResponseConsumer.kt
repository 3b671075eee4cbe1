/*
 * Handles a reply to a start-recording request. Only a START_RECORDING response counts as success;
 * it is logged and START_RECORDING_SUCCESS is posted.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class StartRecordingResponseConsumer(private val viewModel: MeetingUserViewModel) : Consumer<UAPIResponse> {
    override fun accept(response: UAPIResponse) {
        // Any other response type is ignored, so no status is posted for it.
        if(response.responseType == UAPIResponseType.START_RECORDING.value){
            viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_STARTRECORDING, "MeetingUserViewModel startRecording() - Successfully started recording", null, null, false)
            viewModel.userFlowStatus.postValue(UserFlowStatus.START_RECORDING_SUCCESS)
        }
    }
}
