/*
 * Drives the meeting activity end to end through MeetingRoomDriver. Each test signs in or out,
 * opens the room, taps real views, and checks both the screen and the room's record as read
 * through driver.stand and driver.room. Checks on state that follows a tap go through driver.until
 * with a description, not a plain assert. tearDown closes the driver after every test.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.ui.misc.ThankYouFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebMeetingActivityTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun aLinkOpensTheRoomWhereTheUserMutesAndLeaves() {
        // Opens the room with no one signed in.
        driver.signOut()
        val activity = driver.open()
        assertEquals(View.GONE, activity.llMeetingRoomProgressBar.visibility)
        // There are three tabs, and the participants tab is first, at index 0.
        assertEquals(3, activity.tlWebMeeting.tabCount)
        assertEquals(activity.getString(R.string.meeting_tab_participants), activity.tlWebMeeting.getTabAt(0)!!.text)

        driver.tap(activity.btnMicToggle)
        val me = activity.meetingUserViewModel.currentUserId
        // me is the user id the view model holds. The record for that id must show muted before
        // the toggle is expected to be checked.
        driver.until("muted on the server") { driver.stand(me).muted }
        driver.until("the toggle shows it") { activity.btnMicToggle.isChecked }

        driver.tap(activity.ibExitButton)
        driver.until("the thank-you screen") { activity.supportFragmentManager.findFragmentByTag(ThankYouFragment.TAG) != null }
        // Leaving keeps the user's record and marks its status "LEFT", so stand(me) still finds
        // it.
        assertEquals("LEFT", driver.stand(me).status)
    }

    @Test
    fun theHostEndsTheMeetingForEveryone() {
        driver.signInAsHost()
        val activity = driver.open()
        // Signing out after the host's room is open makes the participant created next join
        // without the host's sign-in.
        driver.signOut()
        val guest = driver.participant()

        driver.tap(activity.ibExitButton)
        // For the host, exit raises an AlertDialog instead of leaving at once. Its neutral button
        // ends the meeting for everyone.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        driver.tap(dialog.getButton(DialogInterface.BUTTON_NEUTRAL))
        driver.until("the thank-you screen") { activity.supportFragmentManager.findFragmentByTag(ThankYouFragment.TAG) != null }
        assertTrue(driver.room.ended)
        // The guest's own view model, not the host activity, must reach MEETING_ENDED.
        driver.until("the guest told") { guest.userFlowStatus.value == UserFlowStatus.MEETING_ENDED }
    }

    @Test
    fun theReconnectingBannerShowsWhileTheNetworkIsLost() {
        driver.signOut()
        val activity = driver.open()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val callbacks = shadowOf(connectivity).networkCallbacks
        // Opening the activity registers exactly one network callback. The test calls onLost and
        // onAvailable on it directly with the active network and watches the reconnecting banner
        // follow.
        assertEquals(1, callbacks.size)
        val network = connectivity.activeNetwork!!
        callbacks.forEach { it.onLost(network) }
        driver.until("the banner shown") { activity.mInternetReconnectingBannerLayout.visibility == View.VISIBLE }
        callbacks.forEach { it.onAvailable(network) }
        driver.until("the banner gone") { activity.mInternetReconnectingBannerLayout.visibility == View.GONE }
    }
}
