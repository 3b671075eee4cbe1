package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.ContentResponse

import io.reactivex.functions.Consumer

internal class StopScreenShareResponseConsumer(private val viewModel: MeetingUserViewModel) : Consumer<ContentResponse> {
    override fun accept(t: ContentResponse) {
        // Only an UPDATE_CONTENT response is logged. Any other response type is ignored, and
        // no status is posted either way.
        when (t.responseType) {
            UAPIResponseType.UPDATE_CONTENT.value -> {
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_SCREENSHARE, "MeetingUserViewModel stopScreenShare() - Stopped user screenshare before demoting")
            }
        }
    }
}
