/*
 * Runs the Application's SharedViewModel msalModel and MSALGraphRepositoryImpl against
 * GraphStandIn and MsalSignInStandIn under Robolectric. The network tests sign in and fetch a
 * 24-hour calendar view. They then check the filtered home list and the full agenda list, each of
 * which is also expected in shared.state. A dismissal is written back with graph.dismissCard and
 * checked by fetching again. The JSON tests build events relative to the current instant with
 * event() and parse them with parseIosMsalcalEvent, so card types, order and time texts depend on
 * minutes from now rather than on fixed times.
 */
package com.valrefen.convergence.ui.home

import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.model.home.CardAction
import com.valrefen.convergence.data.model.msal.MsalCalEvent
import com.valrefen.convergence.data.repository.msal.MSALGraphRepositoryImpl
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergence.utils.HttpError
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import standin.GraphStandIn
import standin.MsalSignInStandIn
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The calendar jobs: sign in, fetch from Graph, home and agenda cards, dismissing a card; the
 * card rules on calendar JSON.
 */
@RunWith(RobolectricTestRunner::class)
class MsalViewModelTest {
    private lateinit var shared: SharedViewModel
    /**
     * A getter, not a stored value, so it always reads msalModel of the view model that setUp
     * assigned.
     */
    private val msal get() = shared.msalModel
    private val auth = MsalSignInStandIn()
    /**
     * lazy builds the repository on first use inside a test, which comes after setUp has started
     * GraphStandIn.
     */
    private val graph by lazy { MSALGraphRepositoryImpl() }
    /**
     * Seven fraction digits and no zone suffix. event() formats UTC times with it, and each JSON
     * event names UTC separately in its timeZone field.
     */
    private val graphTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")

    @Before
    fun setUp() {
        GraphStandIn.start()
        GraphStandIn.reset()
        shared = (RuntimeEnvironment.getApplication() as ConvergenceMeetingsApplication).sharedViewModel
    }

    /** Signs in and fetches the calendar view of the twelve hours either side of now. */
    private fun fetch(): MsalCalEvent = runBlocking {
        auth.authenticateUser()
        // The window comes from LocalDateTime.toString at whole seconds. For example, a time of
        // 12:00:30 gives a start of 00:00:30 the same day and an end of 00:00:30 the next day.
        val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
        // The !! fails the test at once if sign-in left no token; 20 is passed through as the last
        // argument of getTimedEvents.
        graph.getTimedEvents(auth.msalAccessToken!!, "${now.minusHours(12)}", "${now.plusHours(12)}", 20)
    }

    @Test
    fun signedInUserGetsHomeAndAgendaCardsInOrder() {
        val events = fetch()
        // The calendar's requests are logged by their request line, never with the token.
        val logged = ShadowLog.getLogs().joinToString("\n") { it.msg }
        assertTrue(logged, "--> GET https://graph.microsoft.com/" in logged)
        // The raw token string is searched for, so any logged line containing it fails, whether it
        // comes from a header or a URL.
        assertFalse(logged, auth.msalAccessToken!! in logged)
        val home = msal.parseMsalCalEvent(events)
        // The all-day and the dismissed events stay off home; join-now comes before follow-up.
        assertEquals(listOf("ev-link", "ev-finished"), home.map { it.id })
        assertEquals(HomeCardType.HOST_JOIN_NOW_MEETINGS, home[0].type)
        assertEquals(CardAction("Join", null, "https://meetroom-one.example/annlee"), home[0].actionButton1)
        assertEquals("Happening now", home[0].cardHeader?.header)
        assertEquals(HomeCardType.FOLLOW_UP_MEETINGS, home[1].type)
        assertEquals("30 minutes ago", home[1].timeStatus)
        // parseMsalCalEvent is expected to store its result as well as return it: the home list
        // goes into calendarEventsDataForHome, and the agenda list below goes into
        // calendarEventsData.
        assertEquals(home, shared.state.calendarEventsDataForHome)

        // The agenda keeps every event, shortest first.
        val agenda = msal.parseMsalCalEvent(events, agendaSort = true)
        assertEquals(listOf("ev-finished", "ev-link", "ev-dismissed", "ev-allday"), agenda.map { it.id })
        // Durations are in minutes; 1440 is the all-day event's 24 × 60.
        assertEquals(listOf(30, 30, 60, 1440), agenda.map { it.profile?.duration })
        // The agenda keeps dismissed events and flags them, while the home list drops them.
        assertEquals(listOf("ev-dismissed"), agenda.filter { it.dismissed }.map { it.id })
        assertEquals("All day", agenda.last().profile?.supportText)
        assertEquals(agenda, shared.state.calendarEventsData)
    }

    @Test
    fun dismissedCardIsGoneOnTheNextFetch() {
        val card = msal.parseMsalCalEvent(fetch()).first { it.id == "ev-link" }
        // The event's extension is expected to be present (!!), and the state name of the card's
        // type is appended to its dismissals. dismissCard then writes it to the calendar, so the
        // next fetch reads the dismissal back from Graph.
        val extension = msal.getDismissCardExtension(card.id)!!
        extension.dismissals += msal.mapCardTypeToState(card.type)
        runBlocking { graph.dismissCard(auth.msalAccessToken!!, card.id, extension) }

        val events = fetch()
        // ev-link drops off home, and the agenda now flags it next to ev-dismissed.
        assertEquals(listOf("ev-finished"), msal.parseMsalCalEvent(events).map { it.id })
        assertEquals(listOf("ev-link", "ev-dismissed"), msal.parseMsalCalEvent(events, true).filter { it.dismissed }.map { it.id })
    }

    @Test
    fun signedOutUserIsRefused() {
        fetch()
        // The token is captured before sign-out so that the same string is sent afterwards.
        val token = auth.msalAccessToken!!
        runBlocking { assertTrue(auth.signOutUser()) }
        try {
            // Any window works here; the refusal is expected from the token alone, as an HttpError
            // with code 401.
            runBlocking { graph.getTimedEvents(token, "2020-05-01T00:00:00", "2020-05-02T00:00:00", 5) }
            fail("a signed-out token was served")
        } catch (e: HttpError) {
            assertEquals(401, e.code)
        }
    }

    @Test
    fun welcomeCardAsksToConnectTheCalendar() {
        val card = msal.getFirstTimeUserCardData().single()
        assertEquals(HomeCardType.WELCOME_CARD, card.type)
        assertEquals("Welcome", card.cardHeader?.header)
        assertEquals("Connect calendar", card.actionButton1?.text)
    }

    /** One Graph event as JSON, starting and ending the given minutes (and half a minute further) from now. */
    private fun event(id: String, start: Long, end: Long, extra: String = "", organizer: String = "Ann Lee"): String {
        val now = Instant.now()
        // Each offset moves 30 s further from zero: start 5 gives now+5m30s and -10 gives
        // now−10m30s. So 5..35 spans 30 minutes, while -10..20 spans 31, and "started" reads "10
        // minutes ago".
        fun time(minutes: Long) = graphTime.format(LocalDateTime.ofInstant(now.plusSeconds(minutes * 60 + if (minutes < 0) -30 else 30), ZoneOffset.UTC))
        return """{"id":"$id","subject":"Meeting $id","organizer":{"emailAddress":{"name":"$organizer","address":"ann@contoso.example"}},
            "start":{"dateTime":"${time(start)}","timeZone":"UTC"},"end":{"dateTime":"${time(end)}","timeZone":"UTC"}$extra}"""
    }

    /**
     * Wraps the events in a Graph list body {"value":[...]}. The !! fails the test when parsing
     * returns null, which is the result the last check of cardTypeFollowsTheTimeAndTheRoom expects
     * for an event without an id.
     */
    private fun parse(vararg events: String) = msal.parseIosMsalcalEvent("""{"value":[${events.joinToString(",")}]}""")!!

    @Test
    fun cardTypeFollowsTheTimeAndTheRoom() {
        // Six events but five cards: the cancelled one is expected to drop out. guest's extension
        // dismisses only UPCOMING, and guest starts in 5 minutes, so it still shows as a join-now
        // card.
        val events = arrayOf(
            event("upcoming", 75, 105),
            event("guest", 5, 35, ""","onlineMeetingUrl":"https://video.example/j/1",
                "extensions":[{"id":"Microsoft.OutlookServices.OpenTypeExtension.com.valrefen.eventinfo","dismissals":["UPCOMING"]}]"""),
            event("host", 5, 35, ""","isOrganizer":true,"location":{"displayName":"meetroom-two.example/ann"}"""),
            event("started", -10, 20),
            event("done", -60, -30),
            event("cancelled", 5, 35, ""","isCancelled":true"""))
        val cards = parse(*events)
        // Expected order: host join-now before guest, then the meeting under way, then the
        // finished one, then the one 75 minutes away.
        assertEquals(listOf("host", "guest", "started", "done", "upcoming"), cards.map { it.id })
        assertEquals(listOf(HomeCardType.HOST_JOIN_NOW_MEETINGS, HomeCardType.GUEST_JOIN_NOW_MEETINGS,
            HomeCardType.GUEST_JOIN_NOW_MEETINGS, HomeCardType.FOLLOW_UP_MEETINGS, HomeCardType.UPCOMING_MEETINGS), cards.map { it.type })
        // A listed room gets a Join label and a link with its scheme; any other link, only the link.
        assertEquals(CardAction("Join", null, "https://meetroom-two.example/ann"), cards[0].actionButton1)
        assertEquals(CardAction(null, null, "https://video.example/j/1"), cards[1].actionButton1)
        // A meeting under way is marked and counts from its start.
        assertEquals("ic_alert_circle", cards[2].cardHeader?.icon)
        assertEquals("10 minutes ago", cards[2].timeStatus)
        // 75 minutes (75m30s from now) reads as "In 1 hour".
        assertEquals("In 1 hour", cards[4].timeStatus)

        // With people waiting, host, guest and started all become PEOPLE_WAIT_MEETING; done and
        // upcoming are not checked here.
        msal.peopleWaitingInRoom = true
        assertEquals(listOf(HomeCardType.PEOPLE_WAIT_MEETING, HomeCardType.PEOPLE_WAIT_MEETING, HomeCardType.PEOPLE_WAIT_MEETING),
            parse(*events).filter { it.id in setOf("host", "started", "guest") }.map { it.type })
        // An event without its id fails the whole calendar.
        assertNull(msal.parseIosMsalcalEvent("""{"value":[{"subject":"x"}]}"""))
    }

    @Test
    fun cardsStartingTogetherSortByDurationStatusAndRoom() {
        // The room here is a full https URL in displayName, unlike host's bare host and path
        // above.
        val room = ""","location":{"displayName":"https://meetroom-one.example/x"}"""
        val cards = parse(
            event("free-room-30", 30, 60, ""","showAs":"free"$room"""),
            event("busy-other-60", 30, 90, ""","showAs":"busy","location":{"displayName":"Room 4"}"""),
            event("busy-room-60", 30, 90, ""","showAs":"busy"$room"""),
            event("tentative-room-30", 30, 60, ""","showAs":"tentative"$room"""))
        // All four start 30 minutes from now. The 30-minute ones come first, tentative before
        // free. Of the busy 60-minute ones, the one with a room link comes before the one with a
        // plain location.
        assertEquals(listOf("tentative-room-30", "free-room-30", "busy-room-60", "busy-other-60"), cards.map { it.id })
    }

    @Test
    fun laterCardsSortAfterSoonerOnesAndBareEventsStillShow() {
        // The organizer's name is blank, and the card is still expected, with no initials.
        val cards = parse(event("in-2-hours", 120, 150), event("in-30-minutes", 30, 60), event("no-organizer-name", 45, 75, organizer = " "))
        assertEquals(listOf("in-30-minutes", "no-organizer-name", "in-2-hours"), cards.map { it.id })
        assertNull(cards[1].profile?.initials)
        // No location and no link: no room on the card.
        assertEquals("", cards[0].profile?.subhead?.text)
    }
}
