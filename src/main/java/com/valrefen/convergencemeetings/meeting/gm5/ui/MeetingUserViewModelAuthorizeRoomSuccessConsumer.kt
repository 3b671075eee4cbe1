/*
 * Success subscriber for authorizeMeeting that acts only on ROOM_SESSION responses. It stores the
 * response on the view model. If a token is present, it posts AUTH_MEETING_SUCCESS and saves the
 * token and the joined-room flag to preferences. While the join process is active, it also
 * requests room info and fills the logger's attendee and meeting fields.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.AuthorizeResponse
import io.reactivex.functions.Consumer

internal class MeetingUserViewModelAuthorizeRoomSuccessConsumer(
    private val model: MeetingUserViewModel,
    private val roomId: String
) : Consumer<AuthorizeResponse> {
    @Throws(Exception::class)
    override fun accept(response: AuthorizeResponse) {
        if (response.responseType == UAPIResponseType.ROOM_SESSION.value) {
            model.mlogger.debug(
                model.tag,
                LogEvent.API_UAPI,
                LogEventValue.UAPI_SESSION,
                "MeetingUserViewModel authorizeMeeting() - User is authorized in to room",
                null,
                null,
                false
            )
            // Stored before the token check, so authResponse is replaced even when the response
            // then counts as a failure.
            model.authResponse = response
            // A response without a token posts AUTH_MEETING_FAILED only.
            if (response.authToken != null) {
                // The success status is posted before the token is written to preferences.
                model.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_SUCCESS)
                model.sharedPreferencesManager.authToken = response.authToken

                model.sharedPreferencesManager.hasJoinedUsersRoom = true

                // joinMeetingProcessActive is cleared by the authorize error consumer; while it is
                // false, only the token and the joined-room flag are saved here.
                if (model.joinMeetingProcessActive) {
                    model.getMeetingRoomInfo(response)
                    model.mlogger.attendeeModel.role = response.roomRole
                    model.mlogger.attendeeModel.participantId = response.userId
                    model.mlogger.meetingModel.hubConfId = roomId
                }
            } else {
                model.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED)
            }
        }
    }
}
