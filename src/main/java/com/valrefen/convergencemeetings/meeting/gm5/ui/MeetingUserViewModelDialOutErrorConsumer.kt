/*
 * Error subscriber for dialOut: reports the throwable through handleError under the dial-out log
 * value, calls retryFailed with 9, then posts DIAL_OUT_FAILED.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue
import io.reactivex.functions.Consumer

class MeetingUserViewModelDialOutErrorConsumer(
    private val model: MeetingUserViewModel
) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        model.handleError(e, LogEventValue.UAPI_DIALOUT, "MeetingUserViewModel dialOut() - ")
        model.retryFailed(9)
        model.userFlowStatus.postValue(UserFlowStatus.DIAL_OUT_FAILED)
    }
}
