package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

/**
 * Consumer definition used to process the returned object of endMeeting UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class EndMeetingSuccessConsumer(private val vm: MeetingUserViewModel) : Consumer<UAPIResponse> {
    /**
     * Accepts the responseType and checks for the type. If matches, logs a message and posts an appropriate [UserFlowStatus] value.
     *
     * @param response The UAPIResponse which holds the responseType field.
     */
    override fun accept(response: UAPIResponse?) {
        // END_MEETING_SUCCESS is posted only when the responseType matches. A null or other-typed
        // response posts nothing, so observers keep whatever status they last saw.
        if (response?.responseType == UAPIResponseType.END_MEETING.value) {
            vm.mlogger.debug(vm.tag, LogEvent.API_UAPI, LogEventValue.UAPI_ENDMEETING, "MeetingUserViewModel endMeeting() - Successfully ended meeting")
            vm.userFlowStatus.postValue(UserFlowStatus.END_MEETING_SUCCESS)
        }
    }
}
