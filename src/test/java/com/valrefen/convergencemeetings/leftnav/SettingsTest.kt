/*
 * Checks the client-info fetch and three Settings rows, update name, default room and log out, for
 * a client registered fresh before each test. signIn adds a client with a UUID-based id, contact
 * details, an address and one room to LegacyClientStandIn, signs it in with IdentityStandIn, and
 * puts the session token and Ann's names into the AppAuthUtils instance. The main looper runs in
 * PAUSED mode, so posted work runs only when a test idles it, which waitFor and tapRow do.
 */
package com.valrefen.convergencemeetings.leftnav

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.services.clientinfo.ClientInfoCallBack
import com.valrefen.convergencemeetings.base.services.clientinfo.ClientInfoService
import com.valrefen.convergencemeetings.home.ui.HomeActivity
import com.valrefen.convergencemeetings.leftnav.settings.ui.SettingActivity
import com.valrefen.convergencemeetings.leftnav.settings.ui.UpdateNameActivity
import com.valrefen.convergencemeetings.meeting.gm4.ui.DefaultRoomActivity
import com.valrefen.convergencemeetings.tour.ui.OnBoardAuthActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.IdentityStandIn
import standin.LegacyClientStandIn
import standin.StandIns
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsTest {
    /**
     * Random for each test instance, so each test's client is new to LegacyClientStandIn.
     */
    private val clientId = "C-" + UUID.randomUUID()
    private lateinit var session: IdentityStandIn.Session

    @Before
    fun signIn() {
        StandIns.startAll()
        LegacyClientStandIn.addClient(LegacyClientStandIn.Client(
            clientId, "Ann", "Lee", "ann@company.example", "+1 555 0101",
            LegacyClientStandIn.Address("1 Main St", "Dallas", "TX", "75001", "US"),
            rooms = listOf(LegacyClientStandIn.Room("5550101", "Ann's room", "web.meetings.example", true, "1234", "9876", "+1 555 0199"))
        ))
        session = IdentityStandIn.signIn(clientId, "Ann", "Lee", "ann@company.example")
        AppAuthUtils.getInstance().apply {
            accessToken = session.accessToken
            firstName = "Ann"
            lastName = "Lee"
            emailId = "ann@company.example"
        }
    }

    /**
     * Idles the looper and sleeps 20 ms between checks for up to 10 s, then asserts the condition
     * one last time, so a timeout fails with no message.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * The row's view holder exists only once the list is laid out; the looper is idled after the
     * click so work the handler posts runs.
     */
    private fun SettingActivity.tapRow(position: Int) {
        rvSettingView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun clientInfoIsFetchedAndCachedWithContactAddressAndRoomsReplacedOnRefetch() {
        val answers = mutableListOf<String>()
        val callback = object : ClientInfoCallBack {
            override fun onClientInfoSuccess(clientId: String?, sessionId: String?) { answers += "ok $clientId $sessionId" }
            override fun onClientInfoError(clientId: String?, status: Int) { answers += "error $clientId $status" }
        }
        // Two fetches, each waited for in turn, so the second replaces what the first cached.
        for (count in 1..2) {
            ClientInfoService(callback).fetchClientInfo(session.accessToken)
            waitFor { answers.size == count }
        }
        assertEquals("ok $clientId ${LegacyClientStandIn.client(clientId)!!.sessionId}", answers.last())

        val dao = ConvergenceMeetingsApplication.daoSession
        // clear drops the session's cached entities, so the loads below read the stored rows;
        // single proves the refetch left one details row, one result and one room.
        dao.clear()
        val details = dao.clientDetailsDao.loadAll().single()
        assertEquals(clientId, details.clientId)
        assertEquals("Lee", details.clientContactDetails.lastName)
        assertEquals("Dallas", details.clientContactDetails.address.city)
        val rooms = dao.clientInfoResultDao.loadAll().single().meetingRooms
        assertEquals(listOf("5550101"), rooms.map { it.confId })
        assertTrue(rooms[0].useHtml5)
        assertEquals("https://web.meetings.example/5550101", rooms[0].meetingRoomUrls.attendeeJoinUrl)

        // With the token marked dead, the third fetch reports an error with status 401 and the
        // client id.
        IdentityStandIn.sessionOf(session.accessToken)!!.tokenLive = false
        ClientInfoService(callback).fetchClientInfo(session.accessToken)
        waitFor { answers.size == 3 }
        assertEquals("error $clientId 401", answers.last())
    }

    @Test
    fun settingsShowTheClientIdAndOpenUpdateName() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor { settings.tvClientId.text.toString() == "Client ID: $clientId" }
        settings.tapRow(0)
        assertEquals(UpdateNameActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDefaultRoomChosenInSettingsIsMyRoomOnTheMeetingsTab() {
        // Registers the client again with two rooms; the Meetings tab shows the first before any
        // choice is made.
        LegacyClientStandIn.addClient(LegacyClientStandIn.Client(clientId, "Ann", "Lee", "ann@company.example", rooms = listOf(
            LegacyClientStandIn.Room("5550101", "Ann's room", "web.meetings.example", true, "1234", "9876", null),
            LegacyClientStandIn.Room("5550102", "Ann's team room", "web.meetings.example", true, "2234", "8876", null))))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().binding.bottomNav.selectedItemId = R.id.tab_meetings
        val roomName = { home.get().findViewById<TextView>(R.id.tvMeetingRoomName)?.text?.toString() }
        waitFor { roomName() == "Ann's room" }

        // The drawer's settings item records an intent; home is paused and stopped like a screen
        // left behind, and the recorded intent builds SettingActivity.
        home.get().binding.navigationView.menu.performIdentifierAction(R.id.drawer_settings, 0)
        home.pause().stop()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        settings.tapRow(1)
        // visible attaches the room list so its rows can be clicked; row 1 is the team room, then
        // the list is closed and onSettingClose is called directly.
        val rooms = Robolectric.buildActivity(DefaultRoomActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        rooms.rvDefaultView.getChildAt(1).performClick()
        rooms.findViewById<View>(R.id.btn_close).performClick()
        settings.onSettingClose()
        // Restarting home must pick up the new default room.
        home.restart().resume()
        waitFor { roomName() == "Ann's team room" }
    }

    @Test
    fun logOutRevokesTheTokenEndsTheSessionAndReturnsToTheTour() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Row 2 logs out: the session's token is revoked and the session closed, the names in
        // AppAuthUtils are cleared, and the tour screen starts with FLAG_ACTIVITY_CLEAR_TASK so no
        // older screen stays in the task.
        settings.tapRow(2)
        waitFor { settings.isFinishing }
        assertFalse(session.tokenLive)
        assertFalse(session.open)
        assertNull(AppAuthUtils.getInstance().accessToken)
        assertNull(AppAuthUtils.getInstance().firstName)
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(OnBoardAuthActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
