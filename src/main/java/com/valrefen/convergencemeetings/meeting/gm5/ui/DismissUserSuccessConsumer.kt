package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

/**
 * Consumer definition used to process the returned object of dismissUser UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @param user The dismissed [User].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class DismissUserSuccessConsumer(private val vm: MeetingUserViewModel, private val user: User) : Consumer<UAPIResponse> {
    /**
     * Accepts the responseType and checks for the type. If matches, logs a message.
     *
     * @param response The UAPIResponse which holds the responseType field.
     */
    override fun accept(response: UAPIResponse?) {
        // Only a response whose responseType equals DISMISS_PARTICIPANT is logged. A null response
        // or any other type is ignored silently, with no status posted and no error raised.
        if (response?.responseType == UAPIResponseType.DISMISS_PARTICIPANT.value)
            // The id comes from the User captured at construction, not from the response.
            vm.mlogger.debug(vm.tag, LogEvent.API_UAPI, LogEventValue.UAPI_DISMISSPARTICIPANT, "MeetingUserViewModel dismissUser() - Dismissed user ${user.id}")

    }
}
