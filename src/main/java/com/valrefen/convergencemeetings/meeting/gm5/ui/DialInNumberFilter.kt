package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.network.models.AccessNumber

/**
 * Dial-in number filter definition used to filter out the VOIP SIP dial-in numbers.
 */
internal class DialInNumberFilter : (AccessNumber) -> Boolean {
    /**
     * Method definition for filtering dial-in number.
     *
     * @param accessNumber The [AccessNumber].
     * @return false for a VOIP SIP number, true otherwise.
     */
    override fun invoke(accessNumber: AccessNumber): Boolean {
        // This is an exact, case-sensitive match. Any other phoneType, including null, keeps the
        // number.
        return accessNumber.phoneType != "VOIP SIP"
    }

}
