/*
 * Handles a successful friction-free toggle reply: for an UPDATE_MEETING_OPTION response it writes
 * a debug log line and posts the on or off success status, chosen by enabled, to userFlowStatus.
 * Any other response type is ignored, so nothing is posted for it.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse

import io.reactivex.functions.Consumer

internal class FrictionFreeResponseConsumer(private val viewModel: MeetingUserViewModel, private val enabled: Boolean) : Consumer<UAPIResponse> {
    override fun accept(t: UAPIResponse) {
        when(t.responseType) {
            UAPIResponseType.UPDATE_MEETING_OPTION.value -> {
                // When enabled is true, the result is FRICTION_FREE_ON_SUCCESS with the
                // UAPI_FRICTIONFREEON log value; when it is false, the OFF pair is used.
                if (enabled) {
                    viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_FRICTIONFREEON, "MeetingUserViewModel turnOffOnFrictionFree() - Successfully turned on friction-free in meeting")
                    viewModel.userFlowStatus.postValue(UserFlowStatus.FRICTION_FREE_ON_SUCCESS)
                } else {
                    viewModel.mlogger.debug(viewModel.tag, LogEvent.API_UAPI, LogEventValue.UAPI_FRICTIONFREEOFF, "MeetingUserViewModel turnOffOnFrictionFree() - Successfully turned off friction-free in meeting")
                    viewModel.userFlowStatus.postValue(UserFlowStatus.FRICTION_FREE_OFF_SUCCESS)
                }
            }
        }
    }

}
