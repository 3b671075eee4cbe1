/*
 * Handles an error from a mute-all or unmute-all request. The muteAll flag chooses the
 * UAPI_MUTEALL or UAPI_UNMUTEALL log value for handleError and then the matching failure status.
 * No retry is attempted.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

internal class MuteUnmuteAllErrorConsumer(private val viewModel: MeetingUserViewModel, private val muteAll: Boolean) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (muteAll) {
            viewModel.handleError(e, LogEventValue.UAPI_MUTEALL, "MeetingUserViewModel muteUnmuteMeeting() - ")

            viewModel.userFlowStatus.postValue(UserFlowStatus.MUTE_ALL_FAILURE)
        }else {
            viewModel.handleError(e, LogEventValue.UAPI_UNMUTEALL, "MeetingUserViewModel muteUnmuteMeeting() - ")

            viewModel.userFlowStatus.postValue(UserFlowStatus.UNMUTE_ALL_FAILURE)
        }
    }
}
