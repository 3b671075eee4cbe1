/*
 * Success subscriber for the add-chat call that acts only on responses whose type equals the
 * ADD_CHAT value. It writes a debug line, records the send-chat feature event and then posts
 * CHAT_ADD_SUCCESS, in that order.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.UAPIResponse
import io.reactivex.functions.Consumer

class MeetingUserViewModelAddChatSuccessConsumer(
    private val model: MeetingUserViewModel
) : Consumer<UAPIResponse> {
    @Throws(Exception::class)
    override fun accept(response: UAPIResponse) {
        // Any other response type is ignored: nothing is logged, recorded or posted.
        if (response.responseType == UAPIResponseType.ADD_CHAT.value) {
            model.mlogger.debug(
                model.tag,
                LogEvent.API_UAPI,
                LogEventValue.UAPI_CHAT,
                "MeetingUserViewModel addChat() - Adding Chat Success",
                null,
                null,
                false
            )
            model.mlogger.record(LogEvent.FEATURE_SENDCHAT)

            model.userFlowStatus.postValue(UserFlowStatus.CHAT_ADD_SUCCESS)
        }
    }
}
