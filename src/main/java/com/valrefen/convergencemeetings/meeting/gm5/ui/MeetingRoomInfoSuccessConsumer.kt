package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.models.elkmodels.AttendeeModel
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.AuthorizeResponse
import com.valrefen.network.models.MeetingRoomInfoResponse

import io.reactivex.functions.Consumer

/**
 * Consumer definition used to process the returned object of getMeetingRoomInfo UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @param authResponse The Shared pointer object for [AuthorizeResponse].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class MeetingRoomInfoSuccessConsumer(private val vm: MeetingUserViewModel, private val authResponse: AuthorizeResponse?) : Consumer<MeetingRoomInfoResponse> {
    /**
     * Accepts the responseType and checks for the type. If matches, logs a message, posts an appropriate [UserFlowStatus] value,
     * populates certain values to the attendee model and calls joinMeeting if further join meeting process is active.
     *
     * @param response The MeetingRoomInfoResponse which holds the responseType field,
     * useful information like the meeting host, meeting owner client id, company id, etc.
     */
    override fun accept(response: MeetingRoomInfoResponse?) {
        // A null response is ignored. A response of another type posts no status and does not
        // continue the join.
        response?.apply {
            if (this.responseType == UAPIResponseType.MEETING_ROOM_INFO.value) {
                vm.mlogger.debug(vm.tag, LogEvent.API_UAPI, LogEventValue.UAPI_MEETINGROOMINFO,
                        "MeetingUserViewModel getMeetingRoomInfo()- Got room info")
                vm.userFlowStatus.postValue(UserFlowStatus.ROOM_INFO_SUCCESS)
                // This is stored before onMeetingRoomInfoSuccess and joinMeeting run, so both see
                // this response.
                vm.meetingRoomInfoResponse = this
                // The first name is the first space-separated word of the trimmed login name, and
                // the last name is the last word. "Alpha Beta Gamma" gives "Alpha" and "Gamma",
                // and middle words are dropped. A one-word name yields the same word for both.
                val firstName = authResponse!!.loginName.trim().split(" ").first()
                val lastName = authResponse.loginName.trim().split(" ").last()
                val attendeeModel = AttendeeModel.getInstance()
                attendeeModel.firstname = firstName
                attendeeModel.lastname = lastName
                attendeeModel.email = authResponse.email
                // The logger's meetingModel is filled from this response before the hook and join
                // run.
                vm.mlogger.meetingModel.furl = vm.meetingFurl
                vm.mlogger.meetingModel.server = this.meetingHost
                vm.mlogger.meetingModel.hostPgiClientId = this.meetingOwnerClientId
                vm.mlogger.meetingModel.hostCompanyId = this.companyId
                vm.mlogger.meetingModel.type = "GM5"
                vm.mlogger.meetingModel.waitingRoomEnabled = this.waitingRoom.enabled
                // The hook runs after all state above is set, and before joinMeeting.
                vm.onMeetingRoomInfoSuccess?.invoke(this)
                // Join the meeting now if we are running the join meeting process
                if (vm.joinMeetingProcessActive) {
                    // Arguments are last name, first name, full login name, then email, with the
                    // final argument null.
                    vm.joinMeeting(lastName, firstName, authResponse.loginName, authResponse.email, null)
                }
            }
        }
    }
}
