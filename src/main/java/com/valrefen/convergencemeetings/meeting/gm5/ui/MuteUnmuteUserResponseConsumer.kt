/*
 * Handles a reply to a single participant's mute or unmute request. Only an
 * UPDATE_AUDIO_PARTICIPANT response is logged, with the mute flag picking the message and log
 * value. No user flow status is posted on success, unlike the meeting-wide consumers.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class MuteUnmuteUserResponseConsumer(private val viewModel: MeetingUserViewModel, private val mute: Boolean, private val userId: String) : Consumer<UAPIResponse> {
    override fun accept(response: UAPIResponse) {
        // Responses of other types pass through with nothing logged.
        if(response.responseType == UAPIResponseType.UPDATE_AUDIO_PARTICIPANT.value) {
            if(mute) {
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_MUTE, "MeetingUserViewModel muteUnmuteUser() - Muting $userId Success", null, null, false)
            }else{
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_UNMUTE, "MeetingUserViewModel muteUnmuteUser() - UnMuting $userId Success", null, null, false)
            }
        }
    }
}
