/*
 * Runs GMWebServiceRepository under Robolectric against ReservationStandIn, which setup starts and
 * seeds with one conference before each test. Two tests force server failures with failNext, then
 * use the shared requests counter and the elapsed time to check how many attempts getReservation
 * makes and what reaches the caller. The last test checks the label localizedPhoneType gives each
 * dial-in type.
 */
package com.valrefen.network.repository

import com.valrefen.network.models.PhoneNumber
import com.valrefen.network.models.localizedPhoneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import standin.ReservationStandIn
import standin.ReservationStandIn.Number

@RunWith(RobolectricTestRunner::class)
class GMWebServiceRepositoryTest {
    @Before
    fun conferences() {
        ReservationStandIn.start()
        ReservationStandIn.addConference(
            "8675309", "1234", "9876", "5555",
            listOf(Number("+1 555 0100", "Dallas", "Toll"), Number("0800 555 0101", "London", "International Toll Free")),
            listOf(Number("sip:8675309@sip.example", "SIP", "VOIP SIP"))
        )
    }

    @Test
    fun reservationIsFetchedAfterARetry() {
        ReservationStandIn.failNext(1)
        // The requests counter is not reset between tests, so each test counts only the difference
        // from this reading.
        val before = ReservationStandIn.requests.get()
        val started = System.currentTimeMillis()

        val result = GMWebServiceRepository().getReservation("8675309").blockingFirst().reservationGetResult

        // One forced failure followed by a success gives two requests. The elapsed-time check
        // requires the repository to wait at least a second before it retries.
        assertTrue(System.currentTimeMillis() - started >= 1000)
        assertEquals(2, ReservationStandIn.requests.get() - before)
        assertNull(result.errors)
        with(result.reservation) {
            assertEquals("1234", passCodes.participantPassCode)
            assertEquals("9876", passCodes.moderatorPassCode)
            assertEquals(listOf("+1 555 0100", "0800 555 0101"), phoneNumbers.map { it.number })
            assertEquals("VOIP SIP", sipNumbers.single().phoneType)
            assertEquals("+1 555 0100", reservationDetail!!.primaryAccessNumber)
        }
    }

    @Test
    fun failureAfterTheLastRetryIsPassedOnAndUnknownConferencesReportAnError() {
        // Three failures outlast the first try and both retries. The third 503 surfaces as an
        // HttpException from blockingFirst, and three requests are counted.
        ReservationStandIn.failNext(3)
        val before = ReservationStandIn.requests.get()
        try {
            GMWebServiceRepository().getReservation("8675309").blockingFirst()
            fail("expected the 503 after two retries")
        } catch (e: HttpException) {
            assertEquals(503, e.code())
        }
        assertEquals(3, ReservationStandIn.requests.get() - before)

        val unknown = GMWebServiceRepository().getReservation("404").blockingFirst().reservationGetResult
        assertEquals("ReservationNotFound", unknown.errors!!.single().code)
    }

    @Test
    fun dialInNumberTypesShowTheirLabels() {
        val context = RuntimeEnvironment.getApplication()
        fun label(type: String) = PhoneNumber(null, "Dallas", null, "+1 555 0100", type).localizedPhoneType(context)
        assertEquals("Toll", label("TOLL"))
        assertEquals("Local", label("Local"))
        assertEquals("International Toll Free", label("International Toll Free"))
        // Matching ignores case: "lo-call" still gives the Lo-Call label.
        assertEquals("Lo-Call", label("lo-call"))
        // A type with no label of its own, such as VOIP SIP, is expected to show as Toll.
        assertEquals("Toll", label("VOIP SIP"))
    }
}
