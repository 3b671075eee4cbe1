/*
 * Drives HomeActivity and the screens it opens under Robolectric, seeding GraphStandIn,
 * CrossbarStandIn, SearchStandIn, LegacyClientStandIn and the local DAO session, then checking
 * views, view-model values, started intents and the clipboard. Each test builds its screen, polls
 * with the private until helper, which moves the main looper's clock on in 50 ms steps so
 * data-binding frames run, and then clicks views or pops intents with nextStarted. setUp runs
 * before every test: it resets CrossbarStandIn, GraphStandIn and SearchStandIn, and puts Ann's
 * names and email with no access token into the AppAuthUtils instance. Tests that expect meetings
 * first call signInCalendar or tap a control that connects the calendar, and only the first test
 * calls setUpPhone.
 */
package com.valrefen.convergencemeetings.home.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpHandler
import com.valrefen.convergence.agenda.databinding.FragmentMeetingsBinding
import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import com.valrefen.convergence.home.databinding.UcchomecardcontainerBinding
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.leftnav.settings.ui.SettingActivity
import com.valrefen.convergencemeetings.models.ClientDetails
import com.valrefen.convergencemeetings.models.MeetingRoom
import com.valrefen.convergencemeetings.models.MeetingRoomUrls
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.CrossbarStandIn
import standin.GraphStandIn
import standin.IdentityStandIn
import standin.LegacyClientStandIn
import standin.SearchStandIn
import standin.StandInServers
import standin.StandIns
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The home screens as a signed-in user sees them, against the calendar, phone and search stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    /**
     * Read on each access rather than stored, since Robolectric creates a new application for
     * every test; the cast gives access to sharedViewModel.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ConvergenceMeetingsApplication
    /**
     * The application's SharedViewModel, whose kazooModel and env config state setUpPhone uses to
     * start the phone environment.
     */
    private val shared: SharedViewModel get() = app.sharedViewModel

    @Before
    fun setUp() {
        StandIns.startAll()
        CrossbarStandIn.start()
        // Reset before each test, because tests add to these objects: setUpPhone appends a call
        // record, and the overflow test writes a dismissal into a GraphStandIn event.
        CrossbarStandIn.reset()
        GraphStandIn.reset()
        SearchStandIn.reset()
        // The instance that getInstance returns keeps its fields between tests, so every one is
        // set here: no access token, plus Ann's names and calendar email, which give the drawer
        // header its "Ann Lee" and "AL".
        AppAuthUtils.getInstance().apply { accessToken = null; firstName = "Ann"; lastName = "Lee"; emailId = GraphStandIn.ANN }
    }

    /**
     * Takes MSALAuthRepository from Koin's global context and blocks the test thread until its
     * interactive sign-in returns, so the calendar is connected before any screen is built.
     */
    private fun signInCalendar() = runBlocking { GlobalContext.get().koin.get<MSALAuthRepository>().authenticateUserInteractively() }

    /** Ann's phone as the phone set-up leaves it, with a missed call from Dave besides Carol's. */
    private fun setUpPhone() {
        // Adds an outbound NO_ANSWER call to Dave Moss from 1,200 s (20 minutes) ago to Ann's
        // ALPHA account; the first test expects it as the last card, of type MISSED_CALLS.
        CrossbarStandIn.account(CrossbarStandIn.ALPHA).cdrs += CrossbarStandIn.Cdr("call-5", CrossbarStandIn.ANN, "outbound",
            "NO_ANSWER", "Dave Moss", "+15557890003", "1001", 0, Instant.now().minusSeconds(1_200))
        // initKazooEnv reports through callbacks, so a latch waits for onSuccess; onFailure does
        // nothing, so a failed set-up shows up as the 20 s await returning false and assertTrue
        // failing.
        val done = CountDownLatch(1)
        shared.kazooModel.initKazooEnv("alpha-access-token", CrossbarStandIn.ANN, CrossbarStandIn.ALPHA, "Phone",
            shared.state.envConfigState.crossBarUrl, onSuccess = { done.countDown() }, onFailure = {})
        assertTrue(done.await(20, TimeUnit.SECONDS))
    }

    /**
     * Unlike the top-level until, which only runs tasks already due and gives up after 15 s, this
     * one waits up to 20 s and moves the looper's clock forward 50 ms per pass so delayed frame
     * callbacks run; the 20 ms real sleep lets background threads progress between checks.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Data binding rebinds on the next frame, so the clock moves on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible; only the
     * activity is kept, so a test that must drive the lifecycle later builds its own controller.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Pops the oldest intent the application's shadow recorded, or null if none is left, so each
     * check consumes one start and checks must follow the order of the starts.
     */
    private fun nextStarted(): Intent? = shadowOf(app as Application).nextStartedActivity

    /**
     * Text of the first item of the primary clip, or null when nothing was copied.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    /**
     * The cards LiveData holds null until its first value is posted, which this turns into an
     * empty list.
     */
    private fun HomeActivity.cards() = cardsViewModel.cardsData.value.orEmpty()

    @Test
    fun homeShowsTheUsersCardsInOrderAndJoinsFromOne() {
        signInCalendar()
        setUpPhone()
        val activity = home()
        val list = activity.findViewById<RecyclerView>(R.id.homeCardsContainer)
        // Waits for both the view model's four cards and at least one laid-out row, since the list
        // binds a frame after the data arrives.
        until("cards") { activity.cards().size == 4 && list.childCount > 0 }
        // Carol's missed calls give way to her voicemail; the finished and upcoming meetings come first.
        assertEquals(listOf("Weekly sync", "Design review", "Carol King", "Dave Moss"), activity.cards().map { it.profile?.header })
        assertEquals(listOf(HomeCardType.HOST_JOIN_NOW_MEETINGS, HomeCardType.FOLLOW_UP_MEETINGS, HomeCardType.VOICE_MAIL,
            HomeCardType.MISSED_CALLS), activity.cards().map { it.type })
        val first = list.getChildAt(0)
        assertEquals("Weekly sync", first.findViewById<TextView>(R.id.profileTitle).text.toString())
        assertEquals("Happening now", first.findViewById<TextView>(R.id.cardHeaderTitle).text.toString())
        // The home tab counts the voicemail and the missed call.
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_unread_count).text.toString())

        // The first card's primary action joins the happening-now meeting.
        first.findViewById<View>(R.id.cardActionButton1).performClick()
        val join = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, join.action)
        assertEquals("https://meetroom-one.example/annlee", join.dataString)
        // The VIEW intent carries the room link but is limited to this app's package, so Android
        // resolves it among the app's own activities rather than offering a browser.
        assertEquals(app.packageName, join.`package`)
    }

    @Test
    fun cardOverflowDismissesAtTheSourceAndLongPressCopiesTheRoom() {
        signInCalendar()
        val activity = home()
        val list = activity.findViewById<RecyclerView>(R.id.homeCardsContainer)
        until("cards") { activity.cards().isNotEmpty() && list.childCount > 0 }
        val first = list.getChildAt(0)
        // A long press on the card body copies the meeting's room link, the same link the first
        // test's join intent opens.
        first.findViewById<View>(R.id.cardContent).performLongClick()
        assertEquals("https://meetroom-one.example/annlee", clipboard())

        // The overflow opens a popup menu; its first item is fired through the shadow's click
        // listener, so no menu view has to be shown or tapped.
        first.findViewById<View>(R.id.cardOverflowButton).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        // Only ev-finished is left, so the dismissed card was ev-link, the one listed first.
        until("the dismissed card gone") { activity.cards().map { it.id } == listOf("ev-finished") }
        // The dismissal reaches the calendar source: ev-link must have exactly one extension, else
        // single throws, and its dismissals list holds only JOIN_NOW.
        assertEquals(listOf("JOIN_NOW"), GraphStandIn.users.getValue(GraphStandIn.ANN).events.first { it.id == "ev-link" }
            .extensions.values.single()["dismissals"])
    }

    @Test
    fun withoutACalendarTheWelcomeCardConnectsIt() {
        // No signInCalendar here, and the welcome card is expected as the only card.
        val activity = home()
        until("the welcome card") { activity.cards().map { it.type } == listOf(HomeCardType.WELCOME_CARD) }
        val list = activity.findViewById<RecyclerView>(R.id.homeCardsContainer)
        until("its view") { list.childCount == 1 }
        // Its action button connects the calendar, after which the two meetings replace the
        // welcome card, ev-link first.
        list.getChildAt(0).findViewById<View>(R.id.cardActionButton1).performClick()
        until("the meetings") { activity.cards().map { it.id } == listOf("ev-link", "ev-finished") }
    }

    @Test
    fun drawerTabsAndSearchLeadOn() {
        val activity = home()
        // The header shows the names set in setUp, "Ann Lee", with "AL" as initials.
        until("the header") { activity.drawerHeader.drawerHeaderName.text.toString() == "Ann Lee" }
        assertEquals("AL", activity.drawerHeader.drawerHeaderInitials.text.toString())
        // Each drawer and search target is checked by the class name of the next started intent,
        // one pop per click, so clicks and checks must stay in the same order.
        activity.drawerHeader.root.performClick()
        assertEquals("com.valrefen.convergencemeetings.leftnav.NavDrawerActivity", nextStarted()!!.component!!.className)
        activity.binding.navigationView.menu.performIdentifierAction(R.id.drawer_about, 0)
        assertEquals("com.valrefen.convergencemeetings.leftnav.about.ui.AboutActivity", nextStarted()!!.component!!.className)
        activity.binding.btnSearch.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)

        // Each bottom tab draws its label in its own tv_tab view, found through the view whose id
        // is the menu item's id.
        assertEquals(listOf("Home", "Meetings", "Recent"), (0 until 3).map {
            activity.binding.bottomNav.findViewById<View>(activity.binding.bottomNav.menu.getItem(it).itemId)
                .findViewById<TextView>(R.id.tv_tab).text.toString()
        })
        // Choosing the Meetings tab swaps in a MeetingsAgendaFragment as the only fragment and
        // retitles the screen.
        activity.binding.bottomNav.selectedItemId = R.id.tab_meetings
        until("the meetings tab") { activity.supportFragmentManager.fragments.singleOrNull() is MeetingsAgendaFragment }
        assertEquals("Meetings", activity.binding.tvTitle.text.toString())
    }

    @Test
    fun drawerKeepsTheAvatarAfterComingBack() {
        // An 8×8 PNG made at run time, so the avatar loads a real, decodable image.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Any request to this host gets the PNG with its exact length, whatever the path.
        StandInServers.register("files.meetings.example", HttpHandler { exchange ->
            exchange.sendResponseHeaders(200, picture.size.toLong())
            exchange.responseBody.use { it.write(picture) }
        })
        // Picasso's provider has to exist before the drawer header loads the avatar, as it would
        // on a device.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Eve's client record points her profile picture at that host; she is then signed in, and
        // her token and names go into AppAuthUtils.
        LegacyClientStandIn.addClient(LegacyClientStandIn.Client("C-Eve", "Eve", "Park", "eve.park@company.example",
            profileImageUrl = "https://files.meetings.example/eve.png"))
        val session = IdentityStandIn.signIn("C-Eve", "Eve", "Park", "eve.park@company.example")
        AppAuthUtils.getInstance().apply { accessToken = session.accessToken; firstName = "Eve"; lastName = "Park" }
        // The controller is kept so the test can take the same activity through stop and restart.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val avatar = home.get().drawerHeader.drawerHeaderAvatar
        // The first load comes over HTTP from the registered handler.
        until("the avatar") { avatar.drawable != null }
        // Back from another screen, Picasso sets the picture from its cache at once.
        home.pause().stop().restart().start().resume()
        // hasPendingBindings turns false once the binding has rerun after resume; the avatar must
        // still be set after that rebind.
        until("a rebind") { !home.get().drawerHeader.hasPendingBindings() }
        assertNotNull(avatar.drawable)
    }

    @Test
    fun agendaShowsMyRoomConnectsTheCalendarAndStartsMyMeeting() {
        // The second argument is the link the Meetings tab shows and opens; the room row refers to
        // this urls row by its id, so the urls are inserted first and their generated id read
        // back.
        val urls = MeetingRoomUrls(null, "https://web.meetings.example/someroom", "https://web.meetings.example/someroom?host")
        ConvergenceMeetingsApplication.daoSession.meetingRoomUrlsDao.insert(urls)
        // The client id "C-ann" matches the room's meetingRoomsId below.
        ConvergenceMeetingsApplication.daoSession.clientDetailsDao.insert(ClientDetails().apply { clientId = "C-ann" })
        ConvergenceMeetingsApplication.daoSession.meetingRoomDao.insert(MeetingRoom().apply {
            roomName = "Ann's room"; meetingRoomUrlsId = urls.id.toString(); meetingRoomsId = "C-ann"
        })
        val activity = home()
        activity.binding.bottomNav.selectedItemId = R.id.tab_meetings
        // The agenda fragment's views exist only after the tab switch, hence the null-safe lookup.
        until("my room") { activity.findViewById<TextView>(R.id.tvMeetingUrl)?.text?.toString() == "https://web.meetings.example/someroom" }
        assertEquals("Ann's room", activity.findViewById<TextView>(R.id.tvMeetingRoomName).text.toString())
        // The initials come from the AppAuthUtils names set in setUp.
        assertEquals("AL", activity.findViewById<TextView>(R.id.tvNameInitials).text.toString())
        // No calendar yet: the prompt to connect one.
        val connect = activity.findViewById<View>(R.id.tvConnectToCalendarOrSearch)
        assertEquals(View.VISIBLE, connect.visibility)
        // Tapping the prompt connects the calendar, after which the agenda list becomes visible
        // with rows.
        connect.performClick()
        val agenda = activity.findViewById<RecyclerView>(R.id.rvMeetingsAgenda)
        until("today's agenda") { agenda.visibility == View.VISIBLE && agenda.childCount > 0 }
        val fragment = activity.supportFragmentManager.fragments.single() as MeetingsAgendaFragment
        // The agenda keeps all four of today's events, the dismissed and all-day ones included,
        // where the home cards show only two.
        assertEquals(listOf("ev-finished", "ev-link", "ev-dismissed", "ev-allday"), fragment.agendaViewModel.agendaData.value!!.map { it.id })
        assertEquals("Design review", agenda.getChildAt(0).findViewById<TextView>(R.id.tvMeetingName).text.toString())

        // Tapping the link opens it; the overflow then opens a dialog sheet whose copy row puts
        // the link on the clipboard and closes the sheet.
        activity.findViewById<View>(R.id.tvMeetingUrl).performClick()
        assertEquals("https://web.meetings.example/someroom", nextStarted()!!.dataString)
        activity.findViewById<View>(R.id.ivOverflowMeetings).performClick()
        until("the sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCopyMeetingUrl).performClick()
        assertEquals("https://web.meetings.example/someroom", clipboard())
        until("the sheet closed") { !ShadowDialog.getLatestDialog().isShowing }
    }

    /** Signs [first] in and opens home, once it has cached their client's details. */
    private fun homeOf(first: String, last: String, email: String): HomeActivity {
        // The client id is "C-" plus the first name, which is what the wait below looks for.
        val session = IdentityStandIn.signIn("C-$first", first, last, email)
        AppAuthUtils.getInstance().apply { accessToken = session.accessToken; firstName = first; lastName = last; emailId = email }
        // Home is returned only once ClientInfoDaoUtils holds the new user's client id.
        return home().also { until("the client of $first") { ClientInfoDaoUtils.getInstance().clientId == "C-$first" } }
    }

    @Test
    fun afterLogOutTheNextUserSeesNoneOfTheLastUsersCalendarAndTheirOwnRoom() {
        signInCalendar()
        val ann = homeOf("Ann", "Lee", GraphStandIn.ANN)
        until("Ann's meetings") { ann.cards().any { it.id == "ev-link" } }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Taps the settings list's last row and waits for the settings screen to finish.
        settings.rvSettingView.findViewHolderForAdapterPosition(settings.rvSettingView.adapter!!.itemCount - 1)!!.itemView.performClick()
        until("logged out") { settings.isFinishing }

        // A second user signs in within the same process; their home must show only the welcome
        // card, none of Ann's calendar events.
        val test = homeOf("Test", "User", "test.user@company.example")
        until("the welcome card alone") { test.cards().map { it.type } == listOf(HomeCardType.WELCOME_CARD) }
        test.binding.bottomNav.selectedItemId = R.id.tab_meetings
        until("their own room") { test.findViewById<TextView>(R.id.tvMeetingUrl)?.text?.toString() == "https://web.meetings.example/someroom" }
    }

    @Test
    fun searchFindsAMeetingByNameAndTheRecentTabListsIt() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The partial query "test us" matches the meeting named "Test User".
        search.searchMeetings("test us")
        val results = search.binding.rvSearchResults
        until("a result") { results.childCount == 1 }
        assertEquals("Test User", results.getChildAt(0).findViewById<TextView>(R.id.meeting_item_name).text.toString())
        // Opening the result starts the meeting link, and the Recent tab later lists that same
        // link.
        results.getChildAt(0).performClick()
        assertEquals("https://web.meetings.example/someroom", nextStarted()!!.dataString)
        // A query with no match shows tvNoResults and empties the list.
        search.searchMeetings("nobody")
        until("no results") { search.binding.tvNoResults.visibility == View.VISIBLE && results.childCount == 0 }

        val activity = home()
        activity.binding.bottomNav.selectedItemId = R.id.tab_recent
        until("the recent meeting") {
            activity.findViewById<RecyclerView>(R.id.recentMeetings)?.let { it.childCount == 1 &&
                it.getChildAt(0).findViewById<TextView>(R.id.meeting_item_url).text.toString() == "https://web.meetings.example/someroom" } == true
        }
    }

    @Test
    fun aBindingPassBeforeItsViewModelIsSetShowsNothing() {
        // The bindings are inflated bare, with no view model or lifecycle owner, and run once: the
        // cards list gets no adapter and the meeting URL text stays empty, rather than the pass
        // throwing.
        val inflater = LayoutInflater.from(app)
        val cards = UcchomecardcontainerBinding.inflate(inflater)
        cards.executePendingBindings()
        assertNull(cards.homeCardsContainer.adapter)
        val meetings = FragmentMeetingsBinding.inflate(inflater)
        meetings.executePendingBindings()
        assertEquals("", meetings.tvMeetingUrl.text.toString())
    }
}
