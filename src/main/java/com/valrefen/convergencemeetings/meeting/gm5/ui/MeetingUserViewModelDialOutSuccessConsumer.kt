/*
 * Success subscriber for dialOut. It saves the dialed number for a guest user, then copies the
 * country code, number and extension into the logger's attendee model before writing a debug line.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.DialOutResponse
import io.reactivex.functions.Consumer

class MeetingUserViewModelDialOutSuccessConsumer(
    private val model: MeetingUserViewModel,
    private val countryCode: String,
    private val phoneNumber: String,
    private val phoneExtension: String
) : Consumer<DialOutResponse> {
    @Throws(Exception::class)
    override fun accept(response: DialOutResponse) {
        if (response.responseType == UAPIResponseType.DIAL_OUT.value) {
            // The last-used phone is saved only when the response type is DIAL_OUT and the user is
            // a guest.
            if (AppAuthUtils.getInstance().isUserTypeGuest) {
                model.updateLastUsedPhoneInDb(countryCode, phoneNumber)
            }
        }

        // These fields and the debug line are set for every response, whether or not its type
        // matches.
        model.mlogger.attendeeModel.countryCode = countryCode
        model.mlogger.attendeeModel.phoneNumber = phoneNumber
        model.mlogger.attendeeModel.phoneExtension = phoneExtension

        model.mlogger.debug(
            model.tag,
            LogEvent.API_UAPI,
            LogEventValue.UAPI_DIALOUT,
            "MeetingUserViewModel dialOutDisposable() - DialOut Success",
            null,
            null,
            false
        )
    }
}
