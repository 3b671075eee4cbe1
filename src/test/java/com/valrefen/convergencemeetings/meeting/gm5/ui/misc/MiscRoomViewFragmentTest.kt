/*
 * Tests the screen a guest sees before entering a meeting, looked up by MiscRoomViewFragment.TAG,
 * in its waiting, locked and denied states. Each test signs in as host through the shared
 * MeetingRoomDriver and changes a room setting from the host's participant view model. It then
 * waits with driver.until until driver.room shows the change, signs out, and opens a guest
 * activity at the given UserFlowStatus. The driver is closed after every test, so no test sees
 * another's session.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc

import android.view.View
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingRoomDriver
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiscRoomViewFragmentTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * Null once the fragment has been removed; the first test reads that as the guest having left
     * the waiting screen for the room.
     */
    private val WebMeetingActivity.roomState get() = supportFragmentManager.findFragmentByTag(MiscRoomViewFragment.TAG) as MiscRoomViewFragment?

    private fun host() = driver.signInAsHost().let { driver.participant() }

    @Test
    fun aGuestWaitsUntilAdmittedThenSeesTheRoom() {
        val host = host()
        host.turnOffOnWaitingRoom(true)
        driver.until("the waiting room on") { driver.room.waitingRoom }
        driver.signOut()
        val activity = driver.open(UserFlowStatus.JOIN_WAIT_ROOM)
        val state = activity.roomState!!
        assertEquals(View.VISIBLE, state.lo_wait.visibility)
        assertEquals("Waiting for Hope Host to let you in", state.tvWaitingRoomTitleName.text.toString())

        // Finds the guest in the host's live participant list by the guest activity's user id;
        // first throws if the host has not received that guest yet.
        val me = host.participants.value!!.first { it.id == activity.meetingUserViewModel.currentUserId }
        host.updateUserAdmitDeny(true, me)
        driver.until("the room shown") { activity.roomState == null }
        assertTrue(activity.meetingUserViewModel.userInMeeting)
    }

    @Test
    fun aLockedMeetingSaysSoAndBackClosesTheScreen() {
        val host = host()
        host.lockUnlockMeeting(true)
        driver.until("the meeting locked") { driver.room.locked }
        driver.signOut()
        val activity = driver.open(UserFlowStatus.JOIN_MEETING_LOCKED)
        val state = activity.roomState!!
        assertEquals(View.VISIBLE, state.lo_locked.visibility)
        assertEquals(View.GONE, state.lo_wait.visibility)

        driver.tap(state.view!!.findViewById(com.valrefen.convergencemeetings.R.id.waiting_back_btn))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeniedGuestIsToldSo() {
        val host = host()
        host.turnOffOnWaitingRoom(true)
        driver.until("the waiting room on") { driver.room.waitingRoom }
        driver.signOut()
        val activity = driver.open(UserFlowStatus.JOIN_WAIT_ROOM)
        // Denial goes through the same admit/deny call as admission, with false in place of true.
        host.updateUserAdmitDeny(false, host.participants.value!!.first { it.id == activity.meetingUserViewModel.currentUserId })
        driver.until("the denial shown") { activity.roomState?.lo_denied?.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.roomState!!.lo_wait.visibility)
        // A denied guest stays on the state screen with the denial layout; no thank-you fragment
        // is added.
        assertNull(activity.supportFragmentManager.findFragmentByTag(ThankYouFragment.TAG))
    }
}
