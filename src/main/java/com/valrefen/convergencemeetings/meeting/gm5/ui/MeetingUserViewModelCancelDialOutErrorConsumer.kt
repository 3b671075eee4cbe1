/*
 * Error subscriber for cancelDialOut: only passes the throwable to handleError under the dial-out
 * log value, posting no user flow status.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.logging.enums.LogEventValue
import io.reactivex.functions.Consumer

class MeetingUserViewModelCancelDialOutErrorConsumer(
    private val model: MeetingUserViewModel
) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        model.handleError(
            e,
            LogEventValue.UAPI_DIALOUT,
            "MeetingUserViewModel cancelDialOut() - "
        )
    }
}
