/*
 * Error subscriber for the add-chat call: passes the throwable to the view model's handleError
 * tagged as chat, then posts CHAT_ADD_FAILURE to the user flow status.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue
import io.reactivex.functions.Consumer

class MeetingUserViewModelAddChatErrorConsumer(
    private val model: MeetingUserViewModel
) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        model.handleError(e, LogEventValue.UAPI_CHAT, "MeetingUserViewModel addChat() - ")
        model.userFlowStatus.postValue(UserFlowStatus.CHAT_ADD_FAILURE)
    }
}
