/*
 * Exercises MeetingUserViewModel directly against MeetingBackEnd. Each test gets a fresh room from
 * setUp, and most join through resolveFurl on the room's link and wait for the statuses the view
 * model publishes. Sign-in state lives in the AppAuthUtils singleton, so host() signs in as the
 * room owner before joining, and signOut() precedes guest joins. The order of these calls decides
 * whether a join lands as host, guest or in the waiting room. Statuses records every status and
 * awaitValue watches other LiveData. The last tests call the ordering and talker helpers without a
 * room.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.until
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus.*
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.network.models.DynamicScreenRequest
import com.valrefen.network.models.DynamicScreenUserInfo
import com.valrefen.network.models.MeetingEventsResponse.Talker
import com.valrefen.network.repository.GMWebUAPIRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MeetingBackEnd
import standin.StandIns
import java.util.concurrent.CopyOnWriteArrayList

/**
 * MeetingUserViewModel as the meeting screens drive it, against the meeting back-end stand-in:
 * each test holds its own room, a host (the room owner, signed in) and, where needed, guests.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingUserViewModelTest {
    private lateinit var room: MeetingBackEnd.Room
    /**
     * A getter rather than an initializer, because room is set only in setUp.
     */
    private val link get() = "https://${MeetingBackEnd.LINK_HOST}/${room.link}"

    @Before
    fun setUp() {
        StandIns.startAll()
        room = MeetingBackEnd.addRoom("room-${System.nanoTime()}", "Hope Host", "hope.host@company.example")
    }

    private class Statuses(vm: MeetingUserViewModel) {
        /**
         * Every status is kept in arrival order, so await() succeeds even when the status was
         * replaced before the wait began. A copy-on-write list lets the wait read it while appends
         * continue.
         */
        val seen = CopyOnWriteArrayList<UserFlowStatus>()
        init { vm.userFlowStatus.observeForever { seen += it } }
    }

    private fun signIn(first: String, last: String, email: String) = AppAuthUtils.getInstance().apply {
        accessToken = "token-$email"; firstName = first; lastName = last; emailId = email
    }

    private fun signOut() = AppAuthUtils.getInstance().apply { accessToken = null; firstName = null; lastName = null; emailId = null }

    /** A view model that has joined the room (or landed in its waiting room) from the link. */
    private fun join(expect: UserFlowStatus = JOIN_MEETING_SUCCESS, setUp: (MeetingUserViewModel) -> Unit = {}): Pair<MeetingUserViewModel, Statuses> {
        // setUp runs and Statuses attaches before resolveFurl, so settings such as
        // keepAliveInterval apply to the join and no status is missed.
        val vm = MeetingUserViewModel(RuntimeEnvironment.getApplication()).also(setUp)
        val statuses = Statuses(vm)
        vm.resolveFurl(link)
        statuses.await(expect)
        return vm to statuses
    }

    /**
     * Signing in with the room owner's email before joining is what makes this participant the
     * host.
     */
    private fun host() = signIn("Hope", "Host", "hope.host@company.example").let { join() }

    /**
     * The failure text lists every status seen so far.
     */
    private fun Statuses.await(status: UserFlowStatus) = until("status $status, saw $seen") { status in seen }

    private fun <T> LiveData<T>.awaitValue(check: (T) -> Boolean): T {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        until("a matching value, last $last") { last?.let(check) == true }
        removeObserver(observer)
        // last is non-null here, because until() passes only once last has matched.
        return last!!
    }

    /**
     * Reads the back end's own record. Both a null id and an unknown id throw.
     */
    private fun participant(id: String?) = MeetingBackEnd.inRoom(room.roomId) { participants.getValue(id!!) }

    /**
     * Waits until the participant list shows the id, then returns that User for calls that take
     * one.
     */
    private fun MeetingUserViewModel.user(id: String?) = participants.awaitValue { list -> list.any { it.id == id } }.first { it.id == id }

    @Test
    fun joinsFromALinkAsHostAndLeaves() {
        val (vm, statuses) = host()
        val me = participant(vm.currentUserId)
        assertEquals("Hope Host" to "Host", me.name to me.role)
        assertTrue(vm.userInMeeting)
        // The join is expected to store the auth token in shared preferences and give the logger
        // the participant id.
        assertEquals(vm.authResponse!!.authToken, vm.sharedPreferencesManager.authToken)
        assertEquals(me.id, vm.mlogger.attendeeModel.participantId)

        vm.leaveMeeting()
        statuses.await(LEAVE_MEETING_SUCCESS)
        assertEquals("LEFT", me.status)
    }

    @Test
    fun waitingRoomHoldsGuestsUntilTheHostAdmitsOrDeniesThem() {
        val (host, hostStatuses) = host()
        host.turnOffOnWaitingRoom(true)
        hostStatuses.await(WAITING_ROOM_ON_SUCCESS)
        assertTrue(room.waitingRoom)

        signOut()
        val (guest, guestStatuses) = join(JOIN_WAIT_ROOM)
        // Two signed-out guests both wait, so one can be admitted and the other denied.
        val (other, otherStatuses) = join(JOIN_WAIT_ROOM)
        assertFalse(guest.userInMeeting)

        host.updateUserAdmitDeny(true, host.user(guest.currentUserId))
        guestStatuses.await(JOIN_MEETING_SUCCESS)
        assertTrue(guest.userInMeeting)
        host.updateUserAdmitDeny(false, host.user(other.currentUserId))
        otherStatuses.await(JOIN_MEETING_DENIED)
        // The denial shows both in the guest's status and in the back end's record.
        assertEquals("DENIED", participant(other.currentUserId).status)
    }

    @Test
    fun aLockedMeetingTurnsGuestsAway() {
        val (host, statuses) = host()
        host.lockUnlockMeeting(true)
        statuses.await(LOCK_MEETING_SUCCESS)
        signOut()
        // While locked, a guest join ends in JOIN_MEETING_LOCKED. After unlocking, the default
        // join succeeds.
        join(JOIN_MEETING_LOCKED)

        host.lockUnlockMeeting(false)
        statuses.await(UNLOCK_MEETING_SUCCESS)
        join()
    }

    @Test
    fun frictionFreeLetsSignedInUsersPastTheWaitingRoom() {
        val (host, statuses) = host()
        host.turnOffOnWaitingRoom(true)
        statuses.await(WAITING_ROOM_ON_SUCCESS)
        host.turnOffOnFrictionFree(true)
        statuses.await(FRICTION_FREE_ON_SUCCESS)
        signIn("Sam", "Signed", "sam@company.example")
        // With friction-free on, a signed-in user who is not the owner joins directly, while the
        // signed-out join that follows still waits.
        join(JOIN_MEETING_SUCCESS)
        signOut()
        join(JOIN_WAIT_ROOM)
    }

    @Test
    fun muteAllAndMuteOneParticipant() {
        val (host, statuses) = host()
        signOut()
        val (guest, _) = join()
        host.muteUnmuteMeeting(true)
        statuses.await(MUTE_ALL_SUCCESS)
        assertTrue(room.mutedAll && participant(guest.currentUserId).muted)

        // Under mute-all, a guest can still unmute itself, and micMuted follows.
        guest.muteUnmuteUser(false, guest.currentUserId!!)
        until("guest unmuted") { !participant(guest.currentUserId).muted }
        assertEquals(false, guest.micMuted.value)
    }

    @Test
    fun aRefusedSelfMuteRestoresTheMicrophone() {
        val (host, statuses) = host()
        host.turnOffOnWaitingRoom(true)
        statuses.await(WAITING_ROOM_ON_SUCCESS)
        signOut()
        val (guest, guestStatuses) = join(JOIN_WAIT_ROOM)
        // A guest still in the waiting room has its self-mute refused, and the microphone state
        // goes back to unmuted.
        guest.muteUnmuteUser(true, guest.currentUserId!!)
        guestStatuses.await(MUTE_UNMUTE_FAILED)
        assertEquals(false, guest.micMuted.value)
    }

    @Test
    fun startAndStopRecording() {
        val (host, statuses) = host()
        host.startRecording()
        statuses.await(START_RECORDING_SUCCESS)
        assertTrue(room.recording)
        host.stopRecording()
        statuses.await(STOP_RECORDING_SUCCESS)
        assertFalse(room.recording)
    }

    @Test
    fun chatFromBothSidesIsListedInTimeOrder() {
        val (host, statuses) = host()
        signOut()
        val (guest, guestStatuses) = join()
        host.addChat("hello")
        statuses.await(CHAT_ADD_SUCCESS)
        guest.addChat("hi there")
        guestStatuses.await(CHAT_ADD_SUCCESS)
        val chats = host.chats.awaitValue { it.size == 2 }
        // The host sees both messages in sending order, its own first.
        assertEquals(listOf("hello", "hi there"), chats.map { it.message })
    }

    @Test
    fun demotingAPresenterStopsTheirScreenShareFirst() {
        val (host, _) = host()
        signOut()
        val (guest, _) = join()
        // The guest is promoted to Host first, since the demotion below needs a presenter to act
        // on.
        host.updateUserRole(true, host.user(guest.currentUserId))
        until("guest promoted") { participant(guest.currentUserId).role == "Host" }

        val presenter = DynamicScreenUserInfo(guest.currentUserId!!, "guest", null, "")
        // The share starts through the repository with the guest's token, and blockingFirst waits
        // for the answer.
        GMWebUAPIRepository.getInstance().updateContent(guest.authResponse!!.authToken, room.roomId,
                DynamicScreenRequest(MeetingUserViewModel.SCREEN_SHARE, "start", presenter)).blockingFirst()
        val sharing = host.participants.awaitValue { list -> list.any { it.id == guest.currentUserId && it.screenSharing } }
        // The host demotes using the User that shows screenSharing, and the back end should show
        // sharing stopped as well as the role changed.
        host.updateUserRole(false, sharing.first { it.id == guest.currentUserId })
        until("guest demoted") { participant(guest.currentUserId).role == "Guest" }
        assertFalse(participant(guest.currentUserId).screenSharing)
    }

    @Test
    fun dismissWebAndPhoneParticipants() {
        val (host, statuses) = host()
        host.turnOffOnWaitingRoom(true)
        statuses.await(WAITING_ROOM_ON_SUCCESS)
        signOut()
        val (guest, guestStatuses) = join(JOIN_WAIT_ROOM)
        // dialIn returns the phone participant's id, which the host then admits and dismisses like
        // a web guest.
        val caller = MeetingBackEnd.dialIn(room.roomId, "+1 555 0100 777")

        host.updateAudioUserAdmitDeny(true, host.user(caller))
        until("caller admitted") { participant(caller).status == "JOIN" }
        host.dismissAudioUser(caller)
        until("caller dismissed") { participant(caller).status == "DISMISSED" }

        host.updateUserAdmitDeny(true, host.user(guest.currentUserId))
        guestStatuses.await(JOIN_MEETING_SUCCESS)
        host.dismissUser(host.user(guest.currentUserId))
        guestStatuses.await(PARTICIPANT_DISMISSED)
    }

    @Test
    fun dialOutAddsThePhoneAndCancelDropsIt() {
        signOut()
        val (guest, _) = join()
        guest.dialOut("1", "5550100123", "")
        val phone = guest.participants.awaitValue { list -> list.any { it.audioOnly } }.first { it.audioOnly }
        // Country code "1" and number "5550100123" are expected as "+1 5550100123" on the phone
        // participant.
        assertEquals("+1 5550100123", phone.phoneNumber)
        until("the dial-out logged") { guest.mlogger.attendeeModel.phoneNumber == "5550100123" }
        val dao = ConvergenceMeetingsApplication.daoSession.phoneDao
        // The dialled number should also be saved with a last-used time in the phone table.
        until("the number saved as last used") { dao.loadAll().any { it.phoneNumber == "5550100123" && it.lastUsed != null } }

        guest.cancelDialOut()
        guest.participants.awaitValue { list -> list.none { it.audioOnly } }
    }

    @Test
    fun endingTheMeetingEndsItForEveryone() {
        val (host, statuses) = host()
        signOut()
        val (guest, guestStatuses) = join()
        host.endMeeting()
        statuses.await(END_MEETING_SUCCESS)
        guestStatuses.await(MEETING_ENDED)
        assertFalse(guest.userInMeeting)
        // A join after the end lands in MEETING_ENDED instead of the meeting.
        join(MEETING_ENDED)
    }

    @Test
    fun keepAliveKeepsTheParticipantInTheMeeting() {
        // With a 1.5 s idle timeout and a 2.5 s wait, only the participant sending keep-alives
        // every 300 ms should still be in. The finally block resets the value to 90_000 even when
        // an assertion fails.
        MeetingBackEnd.idleTimeoutMs = 1_500
        try {
            signOut()
            val (kept, _) = join { it.keepAliveInterval = 300 }
            val (idle, _) = join()
            Thread.sleep(2_500)
            assertEquals("JOIN", participant(kept.currentUserId).status)
            assertEquals("LEFT", participant(idle.currentUserId).status)
        } finally {
            MeetingBackEnd.idleTimeoutMs = 90_000
        }
    }

    @Test
    fun aLinkThatNamesNoMeetingOrAnUnreadableDirectorAnswerFailsTheJoin() {
        // Breaks the room's director answer. The loop tries a link naming no room, then this
        // room's link, and expects both to fail the same way.
        room.droidVersions = "eight"
        for (url in listOf("https://${MeetingBackEnd.LINK_HOST}/no-such-room", link)) {
            val vm = MeetingUserViewModel(RuntimeEnvironment.getApplication())
            val statuses = Statuses(vm)
            vm.resolveFurl(url)
            statuses.await(AUTH_MEETING_FAILED)
            until("the join given up") { !vm.joinMeetingProcessActive }
        }
    }

    @Test
    fun anUnreachableLinkHostIsANetworkFailure() {
        val vm = MeetingUserViewModel(RuntimeEnvironment.getApplication())
        val statuses = Statuses(vm)
        vm.resolveFurl("https://127.0.0.1:9/meeting")
        statuses.await(AUTH_MEETING_FAILED_NETWORK)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // After a short wait, the network failure is still the only status, so nothing follows it.
        assertEquals(listOf(AUTH_MEETING_FAILED_NETWORK), statuses.seen)
    }

    @Test
    fun theWatchdogFailsAJoinThatTakesTooLong() {
        // The director answers after 2.5 s, but the watchdog allows 500 ms, so the join fails as a
        // network failure first.
        room.directorDelayMs = 2_500
        val vm = MeetingUserViewModel(RuntimeEnvironment.getApplication())
        vm.maxDuration = 500
        val statuses = Statuses(vm)
        vm.resolveFurl(link)
        statuses.await(AUTH_MEETING_FAILED_NETWORK)
        until("the join given up") { !vm.joinMeetingProcessActive }
        Thread.sleep(2_500)
        // authResponse stays null once the late answer has had time to arrive, so that answer is
        // not used.
        assertNull(vm.authResponse)
    }

    @Test
    fun participantsAreOrderedByJoinTimeToTheMicrosecond() {
        fun user(id: String, timestamp: String) = User(id, id, null, null, "Guest", "JOIN", false, false, false, timestamp)
        // The two timestamps are less than a second apart, 10:00:00.9 and 10:00:01.1, and given in
        // reverse, so UserTimestampKey has to use the fractional part.
        val users = listOf(user("later", "2024-05-01T10:00:01.100000"), user("earlier", "2024-05-01T10:00:00.900000"))
        assertEquals(listOf("earlier", "later"), users.sortedWith(compareBy<User>(UserTimestampKey)).map { it.id })
    }

    @Test
    fun theLoudestTalkerInTheMeetingIsActiveAndStaysAsLastTalkerOnceSilent() {
        fun user(id: String) = User(id, "Name $id", null, null, "Guest", "JOIN", false, false, false, "2024-05-01T10:00:00")
        val users = listOf(user("a"), user("b"))
        // "gone" talks loudest, at 9, but is not a listed user, so "b" at 7 beats "a" at 3.
        val talking = MeetingUserViewModel.activeTalker(listOf(Talker("gone", 9), Talker("a", 3), Talker("b", 7)), users, null)!!
        assertEquals("b" to true, talking.user.id to talking.talking)
        // With no talkers, the previous talker is returned with talking false. With no previous
        // talker either, the result is null.
        val last = MeetingUserViewModel.activeTalker(emptyList(), users, talking)!!
        assertEquals("b" to false, last.user.id to last.talking)
        assertNull(MeetingUserViewModel.activeTalker(emptyList(), users, null))
    }
}
