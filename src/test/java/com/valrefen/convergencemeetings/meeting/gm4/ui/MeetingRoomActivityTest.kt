/*
 * Drives the legacy meeting rooms from a meeting link: CustomURIHandleActivity is expected to
 * start MeetingRoomActivity or HostMeetingRoomActivity from the cached MeetingRoom record. The
 * room's LegacyMeetingViewModel then works against LegacyConferenceStandIn. Most tests register a
 * conference, cache a matching record with cache(), open the room with open() and change the
 * conference from the service side, polling with until() for the screen to follow. The tests cover
 * a guest following talkers, recording and mute, and an audio panel fed by ReservationStandIn.
 * They also cover host-only controls, linked conferences with a dropped session, a refused login,
 * and MeetingRoomRouter's choice of room.
 */
package com.valrefen.convergencemeetings.meeting.gm4.ui

import com.valrefen.convergencemeetings.until
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergence.enums.pia.PIAPartType
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.landingpage.ui.CustomURIHandleActivity
import com.valrefen.convergencemeetings.meeting.MeetingRoomRouter
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService
import com.valrefen.convergencemeetings.meeting.gm5.ui.audio.AudioSelectionFragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.audio.DialInFragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.audio.DialInSelectionFragment
import com.valrefen.convergencemeetings.models.ClientContactDetails
import com.valrefen.convergencemeetings.models.ClientDetails
import com.valrefen.convergencemeetings.models.MeetingRoom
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.LegacyConferenceStandIn
import standin.ReservationStandIn
import standin.StandIns

/** The legacy rooms as a link opens them, against the legacy conference stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeetingRoomActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A nanoTime suffix gives each test its own conference id, link and cached record.
     */
    private val conf = "conf-${System.nanoTime()}"
    private val link = "https://web.meetings.example/$conf"
    private val hostEmail = "hope.host@company.example"

    @Before
    fun setUp() {
        StandIns.startAll()
        // The three passcodes line up with cache(): participant, moderator and listen, in that
        // order.
        LegacyConferenceStandIn.addConference(conf, "Team sync", "1111", "9999", "5555")
        // Clears the signed-in user, so a test joins as a guest unless it signs in itself.
        AppAuthUtils.getInstance().apply { accessToken = null; firstName = null; lastName = null; emailId = null }
    }

    /**
     * The record is inserted and returned, so a caller can change it and then persist it with
     * update(). webMeetingServer defaults to the conference service's address, which lets
     * MeetingRoomRouter pick the legacy room.
     */
    private fun cache(useHtml5: Boolean = false, server: String? = LegacyConferenceStandIn.address) = MeetingRoom().apply {
        roomName = conf; confId = conf; webMeetingServer = server; this.useHtml5 = useHtml5
        participantPassCode = "1111"; moderatorPassCode = "9999"; listenPassCode = "5555"; moderatorEmail = hostEmail
        ConvergenceMeetingsApplication.daoSession.meetingRoomDao.insert(this)
    }

    /** Opens the meeting link as the app does (the link handler). */
    private fun <T : MeetingRoomActivity> open(type: Class<T>): T {
        // The handler is built with an ACTION_VIEW intent for the link, as a browser would deliver
        // it.
        val handler = Robolectric.buildActivity(CustomURIHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // Robolectric records the activity the handler starts instead of launching it, so the test
        // takes that intent and builds the room itself.
        val intent = shadowOf(handler).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The room is built from the handler's own intent, so whatever extras the handler put
        // there reach the room.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The lookup is by display name, and first() throws if no participant has that name yet.
     */
    private fun partId(name: String) = LegacyConferenceStandIn.participants(conf).first { it.name == name }.partId

    @Test
    fun guestRoomFollowsTheConferenceAndActsOnIt() {
        cache()
        // The host is placed on the conference directly as a moderator, while the app itself joins
        // signed out, under the name "Guest".
        val hostId = LegacyConferenceStandIn.addParticipant(conf, "Hope Host", PIAPartType.MODERATOR)
        val room = open(MeetingRoomActivity::class.java)
        until("joined") { room.viewModel.status.value == LegacyMeetingViewModel.Status.JOINED }
        assertEquals(View.GONE, room.mShimmerViewGroup.visibility)
        // Mute-all stays hidden for a guest. The host test expects it visible.
        assertEquals(View.GONE, room.tvMuteAll.visibility)
        // The two are the moderator added above and this app's own participant.
        until("both participants listed") { room.rvParticipants.adapter!!.itemCount == 2 }

        LegacyConferenceStandIn.talk(conf, hostId, 6)
        until("the host as active talker") { room.tvActiveTalkerName.text == "Hope Host" }
        assertEquals(app.getString(R.string.legacy_talking), room.tvActiveTalkerState.text)
        LegacyConferenceStandIn.talk(conf, partId("Guest"), 4)
        // Talk level 4 on the guest's own participant should light the meter up to ivMicLevel_4
        // and leave ivMicLevel_5 dark.
        until("the mic level") { room.ivMicLevel_4.isActivated && !room.ivMicLevel_5.isActivated }
        LegacyConferenceStandIn.talk(conf, hostId, 0)
        LegacyConferenceStandIn.talk(conf, partId("Guest"), 0)
        // With both levels back at 0, the guest, as the most recent talker, stays named, with the
        // last-talker label instead of the talking label.
        until("the guest as last talker") { room.tvActiveTalkerState.text == app.getString(R.string.legacy_last_talker) }
        assertEquals("Guest", room.tvActiveTalkerName.text)
        LegacyConferenceStandIn.setRecording(conf, true)
        until("the recording indicator") { room.ivRecordingIndicator.visibility == View.VISIBLE }

        room.btnMicToggle.performClick()
        // The progress spinner is expected right after the tap, before the conference confirms the
        // mute.
        assertEquals(View.VISIBLE, room.progressMicButton.visibility)
        until("muted on the conference") { LegacyConferenceStandIn.participants(conf).first { it.name == "Guest" }.muted }
        until("the mute shown") { room.progressMicButton.visibility == View.GONE && room.btnMicToggle.isChecked }

        room.btnCallSetting.performClick()
        until("the audio selection") { room.supportFragmentManager.findFragmentById(R.id.fragment_place_holder) is AudioSelectionFragment }

        room.btnExitLeaveMeeting.performClick()
        // The guest is gone from the conference once leaving completes, and the activity is
        // finishing.
        until("left the conference") { LegacyConferenceStandIn.participants(conf).none { it.name == "Guest" } }
        assertTrue(room.isFinishing)
    }

    @Test
    fun theAudioPanelDialsInAndConnectsVoipFromTheReservation() {
        val dao = ConvergenceMeetingsApplication.daoSession
        // The contact and client rows, tied to the room through meetingRoomsId "C-$conf", give the
        // dial-in header its host name.
        val contact = ClientContactDetails().apply { firstName = "Hope"; lastName = "Host" }.also { dao.clientContactDetailsDao.insert(it) }
        dao.clientDetailsDao.insert(ClientDetails().apply { clientId = "C-$conf"; setClientContactDetails(contact) })
        // cache() has already inserted the record, so the extra fields are written with update().
        dao.meetingRoomDao.update(cache().apply { meetingRoomsId = "C-$conf"; primaryAccessNumber = "+1 555 0101" })
        // The reservation carries two phone numbers and one "VOIP SIP" entry. All three are
        // expected in the view model, but only the two phone numbers in the dial-in list.
        ReservationStandIn.addConference(conf, "1111", "9999", "5555", listOf(ReservationStandIn.Number("+1 555 0101", "Dallas", "Toll"),
            ReservationStandIn.Number("+1 555 0102", "Austin", "Local")), listOf(ReservationStandIn.Number("sip:$conf@sip.legacy.example", "VoIP", "VOIP SIP")))
        val room = open(MeetingRoomActivity::class.java)
        until("joined") { room.viewModel.status.value == LegacyMeetingViewModel.Status.JOINED }
        until("the reservation's numbers") { room.viewModel.audio!!.accessNumbers.size == 3 }
        // Both lookups are lambdas because the fragment in the placeholder is replaced on each
        // step, so each check re-reads it.
        val shown = { room.supportFragmentManager.findFragmentById(R.id.fragment_place_holder) }
        val panel = { room.findViewById<View>(R.id.fragment_place_holder) }
        room.btnCallSetting.performClick()
        until("the audio selection") { shown() is AudioSelectionFragment }
        assertEquals(View.GONE, panel().findViewById<View>(R.id.btn_call_phone).visibility)

        panel().findViewById<View>(R.id.btn_dial_in).performClick()
        until("dial in") { shown() is DialInFragment }
        assertEquals(listOf("Dial in to Hope Host's meeting", "+1 555 0101", "Passcode: 1111"),
            listOf(R.id.tv_dial_in_header, R.id.primary_access_number, R.id.tv_dial_in_pass_code).map { panel().findViewById<TextView>(it).text.toString() })
        panel().findViewById<View>(R.id.rl_dialin_container).performClick()
        until("the number list") { shown() is DialInSelectionFragment }
        assertEquals(2, panel().findViewById<RecyclerView>(R.id.rv_dialin_numbers).adapter!!.itemCount)
        // Two pops step back from the number list and from dial-in to the audio selection.
        room.supportFragmentManager.popBackStackImmediate()
        room.supportFragmentManager.popBackStackImmediate()

        // The mute switch is set before connecting, so the call should start muted and the
        // conference should show the guest muted.
        panel().findViewById<Switch>(R.id.chkbx_mute_me).isChecked = true
        panel().findViewById<View>(R.id.connect_voip_btn).performClick()
        // The service intent is captured rather than run, so the test checks its SIP extras and
        // then starts the service by hand.
        val voip = shadowOf(app).nextStartedService
        assertEquals("sip:$conf@sip.legacy.example", voip.getStringExtra(PGiSoftPhoneService.EXTRA_SIP_URI))
        // The SIP identity is built from the guest's participant id on the conference host.
        assertEquals("sip:${partId("Guest")}@${LegacyConferenceStandIn.HOST}", voip.getStringExtra(PGiSoftPhoneService.EXTRA_SIP_IDENTITY))
        val service = Robolectric.buildService(PGiSoftPhoneService::class.java, voip).create().startCommand(0, 1)
        // A null fragment means the panel closed once the call connected.
        until("connected, the panel closed") { shown() == null }
        until("muted on the conference") { LegacyConferenceStandIn.participants(conf).first { it.name == "Guest" }.muted }
        // Destroying the service ends the call it started.
        service.destroy()
    }

    @Test
    fun hostRoomMutesAllAndEndsTheMeeting() {
        cache()
        // The signed-in email equals the cached moderatorEmail, which is what leads open() to
        // expect HostMeetingRoomActivity.
        AppAuthUtils.getInstance().apply { accessToken = "token"; firstName = "Hope"; lastName = "Host"; emailId = hostEmail }
        LegacyConferenceStandIn.addParticipant(conf, "Phone One")
        // A second web participant, joined through its own view model, shows what other attendees
        // are told.
        val guest = LegacyMeetingViewModel().apply { join(LegacyConferenceStandIn.address, conf, "1111", "Web Guest") }
        val room = open(HostMeetingRoomActivity::class.java)
        // Three participants: the host, the phone participant and the web guest.
        until("three participants listed") { room.rvParticipants.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, room.tvMuteAll.visibility)

        room.tvMuteAll.performClick()
        // The host's own entry carries the signed-in first and last name, and mute-all is expected
        // to leave it alone.
        until("every participant muted") { LegacyConferenceStandIn.participants(conf).filter { it.name != "Hope Host" }.all { it.muted } }
        until("the guest told of the mute") { guest.muted.value == true }

        room.btnExitLeaveMeeting.performClick()
        until("the guest told the meeting ended") { guest.status.value == LegacyMeetingViewModel.Status.ENDED }
        // Leaving as host ends the conference itself, not only the host's session.
        assertTrue(LegacyConferenceStandIn.isEnded(conf))
        assertTrue(room.isFinishing)
    }

    @Test
    fun linkedConferencesAndALostWatch() {
        val other = "$conf-b"
        LegacyConferenceStandIn.addConference(other, "Overflow", "3333", "8888", "7777")
        LegacyConferenceStandIn.addParticipant(other, "Far Away")
        val vm = LegacyMeetingViewModel().apply { join(LegacyConferenceStandIn.address, conf, "1111", "Web Guest") }
        // One participant means only the view model's own entry before any link.
        until("joined") { vm.participants.value!!.size == 1 }
        LegacyConferenceStandIn.link(conf, other, true)
        // Linking merges the other conference's participants into this list, and unlinking removes
        // them again.
        until("the linked conference's participant") { vm.participants.value!!.any { it.name == "Far Away" } }
        LegacyConferenceStandIn.link(conf, other, false)
        until("the unlinked participant gone") { vm.participants.value!!.map { it.name } == listOf("Web Guest") }
        LegacyConferenceStandIn.dropSession(conf, partId("Web Guest"))
        // Dropping the guest's session on the conference side is expected to surface as
        // WATCH_LOST.
        until("the watch lost") { vm.status.value == LegacyMeetingViewModel.Status.WATCH_LOST }
        vm.mute(true)
        // A mute sent after the session is gone is refused, and the muted state stays false.
        until("the refused mute") { vm.status.value == LegacyMeetingViewModel.Status.SESSION_INVALID }
        assertEquals(false, vm.muted.value)
    }

    @Test
    fun aRefusedLoginShowsItsMessage() {
        // Re-adding the conference with participant passcode "2222" makes the cached "1111" wrong,
        // so the login is refused.
        LegacyConferenceStandIn.addConference(conf, "Team sync", "2222", "9999", "5555")
        cache()
        val room = open(MeetingRoomActivity::class.java)
        until("the refusal") { room.viewModel.status.value == LegacyMeetingViewModel.Status.NOT_FOUND }
        assertEquals(View.GONE, room.mShimmerViewGroup.visibility)
        assertFalse(room.isFinishing)
        assertEquals(0, room.rvParticipants.adapter!!.itemCount)
        // The snackbar's text is read only after idling the looper.
        shadowOf(Looper.getMainLooper()).idle()
        val message = room.coordinatorLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.legacy_meeting_not_found), message.text.toString())
    }

    @Test
    fun theCachedRecordChoosesTheRoom() {
        // Before cache() runs, the link has no cached record.
        assertNull(MeetingRoomRouter.cachedRoom(link))
        val room = cache(useHtml5 = true)
        // A record marked useHtml5 yields no legacy intent.
        assertNull("an HTML5 meeting opens in the web room", MeetingRoomRouter.legacyRoomIntent(app, room))
        room.useHtml5 = false
        // An empty server yields no legacy intent either.
        room.webMeetingServer = ""
        assertNull("no web meeting server to reach", MeetingRoomRouter.legacyRoomIntent(app, room))
        room.webMeetingServer = LegacyConferenceStandIn.address
        // The user is signed in, but their email differs from moderatorEmail, so the plain guest
        // room is chosen.
        AppAuthUtils.getInstance().apply { accessToken = "token"; emailId = "someone.else@company.example" }
        assertEquals(MeetingRoomActivity::class.java.name, MeetingRoomRouter.legacyRoomIntent(app, room)!!.component!!.className)
    }
}
