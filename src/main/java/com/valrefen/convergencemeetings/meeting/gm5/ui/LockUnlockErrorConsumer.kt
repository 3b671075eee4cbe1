/*
 * Handles an error from a lock or unlock request. The lock flag fixed at construction picks both
 * the log value passed to handleError and the failure status to post. Unlike the leave path, no
 * retryFailed call is made.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class LockUnlockErrorConsumer(private val viewModel: MeetingUserViewModel, private val lock: Boolean) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (lock) {
            viewModel.handleError(e, LogEventValue.UAPI_LOCKMEETING, "MeetingUserViewModel lockUnlock() - ")

            viewModel.userFlowStatus.postValue(UserFlowStatus.LOCK_MEETING_FAILURE)
        }else {
            viewModel.handleError(e, LogEventValue.UAPI_UNLOCKMEETING, "MeetingUserViewModel lockUnlock() - ")

            viewModel.userFlowStatus.postValue(UserFlowStatus.UNLOCK_MEETING_FAILURE)
        }
    }
}
