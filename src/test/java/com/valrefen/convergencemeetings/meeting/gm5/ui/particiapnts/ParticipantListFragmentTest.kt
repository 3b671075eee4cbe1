/*
 * Tests the host's participant list and security menu against MeetingBackEnd. A guest who joins
 * into the waiting room is admitted, promoted, demoted and removed from its row. A dial-in caller
 * is admitted and removed the same way. The security dialog's switches lock the meeting, enable
 * the waiting room and turn on friction-free entry. Rows are found by the displayed name with the
 * shared row() helper and are found again before every step, because the list refreshes as the
 * back end changes. Every change is awaited with driver.until on either the back end or the view.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.particiapnts

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingRoomDriver
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.meeting.gm5.ui.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.MeetingBackEnd

@RunWith(RobolectricTestRunner::class)
class ParticipantListFragmentTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * single() fails when there is no ParticipantListFragment or more than one.
     */
    private val WebMeetingActivity.list get() = supportFragmentManager.fragments.filterIsInstance<ParticipantListFragment>().single()

    /**
     * Polls until a row with that name is bound, because rows appear only after the back end's
     * update reaches the list.
     */
    private fun WebMeetingActivity.rowOf(name: String): View {
        var row: View? = null
        driver.until("a row for $name") { row = list.mParticipantRecyclerView.row(R.id.tv_participant_row_name, name); row != null }
        return row!!
    }

    /**
     * Asserts the button is visible before returning it, so a test fails on the assertion instead
     * of tapping a hidden control.
     */
    private fun View.button(id: Int) = findViewById<View>(id).also { assertEquals(View.VISIBLE, it.visibility) }

    @Test
    fun theHostAdmitsPromotesDemotesAndRemovesAGuest() {
        driver.signInAsHost()
        val activity = driver.open()
        // The waiting room is turned on before the guest joins, so the guest lands in
        // JOIN_WAIT_ROOM and its row offers the admit button.
        activity.meetingUserViewModel.turnOffOnWaitingRoom(true)
        driver.until("the waiting room on") { driver.room.waitingRoom }
        driver.signOut()
        val guest = driver.participant(UserFlowStatus.JOIN_WAIT_ROOM)
        val name = driver.stand(guest.currentUserId).name

        driver.tap(activity.rowOf(name).button(R.id.btn_participant_admit))
        driver.until("the guest admitted") { guest.userFlowStatus.value == UserFlowStatus.JOIN_MEETING_SUCCESS }
        // The role button appears only once the row reflects a guest inside the meeting, so the
        // wait holds until that happens.
        driver.until("the row shows a guest in the meeting") { activity.rowOf(name).findViewById<View>(R.id.btn_participant_role).visibility == View.VISIBLE }

        // The same role button promotes and demotes: after promotion its label becomes the
        // participant_demote string and the next tap sends the guest back to "Guest".
        driver.tap(activity.rowOf(name).button(R.id.btn_participant_role))
        driver.until("the guest promoted") { driver.stand(guest.currentUserId).role == "Host" }
        driver.until("the row offers demotion") {
            activity.rowOf(name).findViewById<TextView>(R.id.btn_participant_role).text == activity.getString(R.string.participant_demote)
        }
        driver.tap(activity.rowOf(name).button(R.id.btn_participant_role))
        driver.until("the guest demoted") { driver.stand(guest.currentUserId).role == "Guest" }

        driver.tap(activity.rowOf(name).button(R.id.btn_participant_dismiss))
        driver.until("the guest dismissed") { guest.userFlowStatus.value == UserFlowStatus.PARTICIPANT_DISMISSED }
        // After dismissal the row leaves the list entirely, so the helper returns null instead of
        // rowOf polling forever.
        driver.until("the row gone") { activity.list.mParticipantRecyclerView.row(R.id.tv_participant_row_name, name) == null }
    }

    @Test
    fun theHostAdmitsAndRemovesAPhoneCaller() {
        driver.signInAsHost()
        val activity = driver.open()
        activity.meetingUserViewModel.turnOffOnWaitingRoom(true)
        driver.until("the waiting room on") { driver.room.waitingRoom }
        // A dial-in caller has no app session; its row is named by the dialled number, and its
        // state is read from the back end as the status strings "JOIN" and "DISMISSED".
        val caller = MeetingBackEnd.dialIn(driver.room.roomId, "+1 555 0100 777")

        driver.tap(activity.rowOf("+1 555 0100 777").button(R.id.btn_participant_admit))
        driver.until("the caller admitted") { driver.stand(caller).status == "JOIN" }
        driver.until("the row offers removal") { activity.rowOf("+1 555 0100 777").findViewById<View>(R.id.btn_participant_dismiss).visibility == View.VISIBLE }
        driver.tap(activity.rowOf("+1 555 0100 777").button(R.id.btn_participant_dismiss))
        driver.until("the caller dismissed") { driver.stand(caller).status == "DISMISSED" }
    }

    @Test
    fun theSecurityOptionsLockTheMeetingAndSwitchTheWaitingRoomAndFrictionFreeEntry() {
        driver.signInAsHost()
        val activity = driver.open()
        val list = activity.list
        driver.until("the security menu offered") { list.btnSecurityMenu.visibility == View.VISIBLE }
        driver.tap(list.btnSecurityMenu)
        // The security menu is a dialog, reached through ShadowDialog, and its options live in a
        // RecyclerView rather than in the activity's views.
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_meeting_security)
        // Looks the switch up by the localized option title on every call, because the rows can be
        // rebound after each change; !! fails if a title is missing.
        fun option(title: Int) = options.row(R.id.tv_security_option_title, activity.getString(title))!!.findViewById<Switch>(R.id.sw_security_option)

        driver.tap(option(R.string.security_lock))
        driver.until("the meeting locked") { driver.room.locked }
        // Besides the back-end flag, the list's header text switches to the security_locked
        // string.
        driver.until("the header says so") { list.tvSecurityHeaderDescription.text == activity.getString(R.string.security_locked) }
        driver.tap(option(R.string.security_waiting_room_title))
        driver.until("the waiting room on") { driver.room.waitingRoom }
        driver.tap(option(R.string.security_friction_free))
        driver.until("friction-free entry on") { driver.room.frictionFree }
        driver.tap(option(R.string.security_lock))
        driver.until("the meeting unlocked") { !driver.room.locked }
        // Unlocking leaves the other options alone: the waiting-room switch is still on.
        assertTrue(option(R.string.security_waiting_room_title).isChecked)
    }
}
