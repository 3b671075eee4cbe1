/*
 * Handles a failed stop-recording request by passing the throwable to handleError and then posting
 * STOP_RECORDING_FAILURE to userFlowStatus so observers can react.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class StopRecordingErrorConsumer(private val viewModel: MeetingUserViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.handleError(t, LogEventValue.UAPI_STOPRECORDING, "MeetingUserViewModel stopRecording() - ")
        viewModel.userFlowStatus.postValue(UserFlowStatus.STOP_RECORDING_FAILURE)
    }
}
