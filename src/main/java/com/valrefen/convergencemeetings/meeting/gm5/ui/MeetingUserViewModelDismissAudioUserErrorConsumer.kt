/*
 * Error subscriber for dismissAudioUser: passes the throwable to handleError under the
 * dismiss-audio log value and calls retryFailed with 16; no status is posted.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.logging.enums.LogEventValue
import io.reactivex.functions.Consumer

class MeetingUserViewModelDismissAudioUserErrorConsumer(
    private val model: MeetingUserViewModel
) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        model.handleError(e, LogEventValue.UAPI_DISMISSAUDIOPARTICIPANT, "MeetingUserViewModel dismissAudioUser() - ")
        model.retryFailed(16)
    }
}
