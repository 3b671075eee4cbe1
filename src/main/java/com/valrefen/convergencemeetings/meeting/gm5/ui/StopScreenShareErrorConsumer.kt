/*
 * Handles a failed stop-screen-share request only by passing the throwable to handleError under
 * the screen-share log value; no status is posted.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class StopScreenShareErrorConsumer(private val viewModel: MeetingUserViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.handleError(t, LogEventValue.UAPI_SCREENSHARE, "MeetingUserViewModel stopScreenShare() - ")
    }
}
