/*
 * Handles a reply to a lock or unlock request and posts the matching success status. The lock flag
 * given at construction decides which of the two outcomes is reported.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class LockUnlockResponseConsumer(private val viewModel: MeetingUserViewModel, private val lock: Boolean) : Consumer<UAPIResponse> {
    override fun accept(response: UAPIResponse) {
        // Lock and unlock both answer with UPDATE_MEETING, so the response cannot tell them apart.
        // For example, an UPDATE_MEETING reply with lock=false reports UNLOCK_MEETING_SUCCESS. Any
        // other response type is dropped with no status posted.
        if(response.responseType == UAPIResponseType.UPDATE_MEETING.value){
            if(lock) {
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_LOCKMEETING, "MeetingUserViewModel lockUnlockMeeting() - Successfully locked meeting", null, null, false)
                viewModel.userFlowStatus.postValue(UserFlowStatus.LOCK_MEETING_SUCCESS)
            }else{
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_UNLOCKMEETING, "MeetingUserViewModel lockUnlockMeeting() - Successfully unlocked meeting", null, null, false)
                viewModel.userFlowStatus.postValue(UserFlowStatus.UNLOCK_MEETING_SUCCESS)
            }
        }
    }
}
