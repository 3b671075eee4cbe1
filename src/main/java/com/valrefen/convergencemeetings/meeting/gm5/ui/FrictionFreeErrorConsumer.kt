/*
 * Handles a failed friction-free toggle: enabled picks both the log value passed to handleError
 * and the failure status posted to userFlowStatus, so observers learn which direction failed.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class FrictionFreeErrorConsumer(private val viewModel: MeetingUserViewModel, private val enabled: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The flag must match the direction that was requested, or observers get the wrong failure
        // status.
        if (enabled) {
            viewModel.handleError(t, LogEventValue.UAPI_FRICTIONFREEON, "MeetingUserViewModel frictionFree() - ")
            viewModel.userFlowStatus.postValue(UserFlowStatus.FRICTION_FREE_ON_FAILURE)
        } else {
            viewModel.handleError(t, LogEventValue.UAPI_FRICTIONFREEOFF, "MeetingUserViewModel frictionFree() - ")
            viewModel.userFlowStatus.postValue(UserFlowStatus.FRICTION_FREE_OFF_FAILURE)
        }
    }
}
