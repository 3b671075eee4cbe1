package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.JoinMeetingStatus
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.JoinMeetingResponse

import io.reactivex.functions.Consumer

/**
 * Consumer definition used to process the returned object of joinMeeting UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class JoinMeetingSuccessConsumer(private val vm: MeetingUserViewModel) : Consumer<JoinMeetingResponse> {
    /**
     * Accepts the responseType and checks for the type. If matches, logs a message, posts an appropriate [UserFlowStatus] value
     * and populates certain values to the attendee model.
     *
     * @param response The JoinMeetingResponse which holds the responseType field, useful information like join status,
     * participant id, sip identifier, company id, etc.
     */
    override fun accept(response: JoinMeetingResponse?) {
        response?.apply {
            if (this.responseType == UAPIResponseType.JOIN_MEETING.value) {
                // A join the watchdog has already failed stays failed: the meeting is left again.
                if (!vm.joinMeetingProcessActive) {
                    vm.currentUserId = this.participantId
                    return vm.leaveMeeting()
                }
                // Join details are stored before the status branch, so they are set even when
                // joinStatus is neither JOIN nor WAIT.
                vm.meetingJoinResponse = this
                vm.mlogger.attendeeModel.participantId = this.participantId
                vm.mlogger.attendeeModel.companyId = this.companyId
                vm.mlogger.attendeeModel.sipIdentifier = this.sipIdentifier
                vm.mlogger.attendeeModel.meetingJoinStatus = this.joinStatus
                // Any other joinStatus posts no status and leaves userInMeeting and currentUserId
                // unchanged.
                when (this.joinStatus) {
                    JoinMeetingStatus.JOIN.status -> {
                        vm.mlogger.debug(vm.tag, LogEvent.API_UAPI, LogEventValue.UAPI_JOINMEETING,
                                "MeetingUserViewModel joinMeeting()- Joined Meeting")
                        vm.userFlowStatus.postValue(UserFlowStatus.JOIN_MEETING_SUCCESS)
                        vm.userInMeeting = true
                        // Both branches set currentUserId to participantId. Only JOIN sets
                        // userInMeeting to true.
                        vm.currentUserId = this.participantId
                    }
                    JoinMeetingStatus.WAIT.status -> {
                        vm.mlogger.debug(vm.tag, LogEvent.API_UAPI, LogEventValue.UAPI_JOINMEETING,
                                "MeetingUserViewModel joinMeeting()- Waiting to join Meeting")
                        vm.userFlowStatus.postValue(UserFlowStatus.JOIN_WAIT_ROOM)
                        vm.userInMeeting = false
                        vm.currentUserId = this.participantId
                    }
                }
            }
            // The flag is cleared for any non-null response, even when the responseType did not
            // match.
            vm.joinMeetingProcessActive = false
        }
    }
}
