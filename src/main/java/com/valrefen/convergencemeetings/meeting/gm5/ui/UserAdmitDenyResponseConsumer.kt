/*
 * Handles the reply to a participant admit or deny request: on an UPDATE_PARTICIPANT response it
 * records an analytics event and writes a debug line that names the user's id. Other response
 * types are ignored without logging.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class UserAdmitDenyResponseConsumer(
    private val viewModel: MeetingUserViewModel,
    private val admit: Boolean,
    private val user: User
) : Consumer<UAPIResponse> {
    override fun accept(t: UAPIResponse) {
        when(t.responseType) {
            UAPIResponseType.UPDATE_PARTICIPANT.value -> {
                // Admit records PARTICIPANT_ADMITTED; deny records DISMISSED_BY_HOST, the same
                // event the audio-participant deny path records.
                val message = if (admit) {
                    viewModel.mlogger.record(LogEvent.PARTICIPANT_ADMITTED)
                    "MeetingUserViewModel updateUserAdmitDeny() - Successfully admitted ${user.id}"
                } else {
                    viewModel.mlogger.record(LogEvent.DISMISSED_BY_HOST)
                    "MeetingUserViewModel updateUserAdmitDeny() - Successfully denied ${user.id}"
                }
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_UPDATEPARTICIPANT, message)
            }
        }
    }

}
