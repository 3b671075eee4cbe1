/*
 * Handles the reply to a promote or demote request: on an UPDATE_PARTICIPANT response it writes a
 * debug line that names the user's id, with wording chosen by promote. Unlike the admit and deny
 * handlers, it records no analytics event and posts no status, and it ignores other response
 * types.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class UserRoleResponseConsumer(
    private val viewModel: MeetingUserViewModel,
    private val promote: Boolean,
    private val user: User
) : Consumer<UAPIResponse> {
    override fun accept(t: UAPIResponse) {
        when(t.responseType) {
            UAPIResponseType.UPDATE_PARTICIPANT.value -> {
                val message = if (promote) {
                    "MeetingUserViewModel updateUserRole() - Successfully promoted ${user.id}"
                } else {
                    "MeetingUserViewModel updateUserRole() - Successfully demoted ${user.id}"
                }
                viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_UPDATEPARTICIPANT, message)
            }
        }
    }

}
