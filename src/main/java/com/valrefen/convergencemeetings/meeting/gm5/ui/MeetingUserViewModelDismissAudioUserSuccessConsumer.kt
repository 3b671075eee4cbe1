/*
 * Success subscriber for dismissAudioUser, built with the audio id that its debug message names.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse
import io.reactivex.functions.Consumer

internal class MeetingUserViewModelDismissAudioUserSuccessConsumer(
    private val model: MeetingUserViewModel,
    private val audioId: String
) : Consumer<UAPIResponse> {
    @Throws(Exception::class)
    override fun accept(response: UAPIResponse) {
        // Both conditions must hold: the type must be DISMISS_AUDIO_PARTICIPANT and userInMeeting
        // must be false; otherwise nothing is posted or logged.
        if (response.responseType == UAPIResponseType.DISMISS_AUDIO_PARTICIPANT.value && !model.userInMeeting) {
            // The status is posted before the debug line is written.
            model.userFlowStatus.postValue(UserFlowStatus.DISMISS_AUDIO_PARTICIPANT)
            model.mlogger.debug(
                model.tag,
                LogEvent.API_UAPI,
                LogEventValue.UAPI_DISMISSAUDIOPARTICIPANT,
                "MeetingUserViewModel dismissAudioUser() - Dismissing Audio user $audioId Success",
                null,
                null,
                false
            )
        }
    }
}
