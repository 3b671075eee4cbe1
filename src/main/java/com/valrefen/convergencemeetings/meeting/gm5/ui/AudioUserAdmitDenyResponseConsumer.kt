/*
 * Handles the reply to an audio-participant admit or deny request by recording an analytics event
 * and writing a debug log line that names the user's id. Only an UPDATE_AUDIO_PARTICIPANT response
 * is acted on; any other response type falls through the when and does nothing.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class AudioUserAdmitDenyResponseConsumer(private val viewModel: MeetingUserViewModel, private val isAdmit: Boolean, private val user: User) : Consumer<UAPIResponse> {
    override fun accept(t: UAPIResponse) {
        when(t.responseType) {
            UAPIResponseType.UPDATE_AUDIO_PARTICIPANT.value -> {
                // Admit records AUDIO_PARTICIPANT_ADMITTED and deny records DISMISSED_BY_HOST, and
                // each branch yields the matching log message.
                val message = if (isAdmit) {
                    viewModel.mlogger.record(LogEvent.AUDIO_PARTICIPANT_ADMITTED)
                    "MeetingUserViewModel updateAudioUserAdmitDeny() - Successfully admitted ${user.id}"
                } else {
                    viewModel.mlogger.record(LogEvent.DISMISSED_BY_HOST)
                    "MeetingUserViewModel updateAudioUserAdmitDeny() - Successfully denied ${user.id}"
                }
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_UPDATEPARTICIPANT, message)
            }
        }
    }

}
