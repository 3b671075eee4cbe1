/*
 * Handles an error from muting or unmuting a single participant. It logs the error under the mute
 * or unmute value. For the local user only, it posts MUTE_UNMUTE_FAILED and puts the mute state
 * back.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class MuteUnmuteUserErrorConsumer(private val viewModel: MeetingUserViewModel, private val mute: Boolean, private val userId: String) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.handleError(e, if (mute) LogEventValue.UAPI_MUTE else LogEventValue.UAPI_UNMUTE, "MeetingUserViewModel muteUnmuteUser() - ")
        // retryFailed(15) is called only for a failed mute; a failed unmute is just logged.
        if (mute) viewModel.retryFailed(15)

        // Only the local user's mute state is reverted on failure
        if (viewModel.currentUserId == userId) {
            viewModel.userFlowStatus.postValue(UserFlowStatus.MUTE_UNMUTE_FAILED)
            // This sets the opposite of the requested state. For example, a failed mute request
            // (mute=true) calls setMute(false).
            viewModel.setMute(!mute)
        }
    }
}
