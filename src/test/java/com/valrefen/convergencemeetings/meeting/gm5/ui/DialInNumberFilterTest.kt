/*
 * Checks DialInNumberFilter as a list predicate: only an entry typed exactly "VOIP SIP" is
 * dropped. An entry with a null type or with lower-case "voip sip" is kept, and the kept entries
 * stay in order.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.network.models.AccessNumber
import org.junit.Assert.assertEquals
import org.junit.Test

class DialInNumberFilterTest {
    @Test
    fun dropsOnlyExactVoipSipEntries() {
        val toll = AccessNumber("+1 555 0100 200", "United States", "Toll")
        val untyped = AccessNumber("+44 20 7946 0200", "United Kingdom", null)
        val lowerCase = AccessNumber("sip:lower@sip.example", "VoIP", "voip sip")
        val sip = AccessNumber("sip:room@sip.example", "VoIP", "VOIP SIP")
        assertEquals(listOf(toll, untyped, lowerCase), listOf(toll, sip, untyped, lowerCase).filter(DialInNumberFilter()))
    }
}
