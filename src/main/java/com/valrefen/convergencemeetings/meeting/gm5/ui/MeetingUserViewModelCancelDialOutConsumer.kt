/*
 * Subscriber for the cancel-dial-out call that posts no status and changes no state, whatever the
 * response type.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.network.models.UAPIResponse
import io.reactivex.functions.Consumer

class MeetingUserViewModelCancelDialOutConsumer : Consumer<UAPIResponse> {
    @Throws(Exception::class)
    override fun accept(response: UAPIResponse) {
        if (response.responseType == UAPIResponseType.CANCEL_DIAL_OUT.value) {
            return
        }
    }
}
