/*
 * Handles an error from a start-recording request. It logs through handleError under
 * UAPI_STARTRECORDING and then posts START_RECORDING_FAILURE.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class StartRecordingErrorConsumer(private val viewModel: MeetingUserViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.handleError(e, LogEventValue.UAPI_STARTRECORDING, "MeetingUserViewModel startRecording() - ")

        viewModel.userFlowStatus.postValue(UserFlowStatus.START_RECORDING_FAILURE)
    }
}
