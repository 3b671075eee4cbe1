/*
 * Handles a reply to a mute-all or unmute-all request and posts the matching success status. The
 * muteAll flag chosen at construction decides which one is reported.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class MuteUnmuteAllResponseConsumer(private val viewModel: MeetingUserViewModel, private val muteAll: Boolean) : Consumer<UAPIResponse> {
    override fun accept(response: UAPIResponse) {
        // Both directions answer with UPDATE_MEETING. For example, such a reply with muteAll=true
        // posts MUTE_ALL_SUCCESS. Responses of other types are ignored, so no success or failure
        // status reaches observers for them.
        if(response.responseType == UAPIResponseType.UPDATE_MEETING.value){
            if(muteAll) {
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_MUTEALL, "MeetingUserViewModel muteUnmuteMeeting() - Successfully muted meeting", null, null, false)
                viewModel.userFlowStatus.postValue(UserFlowStatus.MUTE_ALL_SUCCESS)
            }else{
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_UNMUTEALL, "MeetingUserViewModel muteUnmuteMeeting() - Successfully unmuted meeting", null, null, false)
                viewModel.userFlowStatus.postValue(UserFlowStatus.UNMUTE_ALL_SUCCESS)
            }
        }
    }
}
