/*
 * Tests the screen shown after a guest leaves a meeting. leave() joins as a guest, taps exit and
 * waits for ThankYouFragment to have a view. One test checks that OK restarts the app's launcher
 * activity. The other follows "join another meeting" into OnBoardAuthActivity's enter-URL screen
 * and joins a second room from there, checking through MeetingBackEnd that the same user is now
 * its only active participant.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc

import android.view.View
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingRoomDriver
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.tour.ui.EnterUrlFragment
import com.valrefen.convergencemeetings.tour.ui.OnBoardAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.MeetingBackEnd

@RunWith(RobolectricTestRunner::class)
class ThankYouFragmentTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    private fun leave(): Pair<WebMeetingActivity, ThankYouFragment> {
        driver.signOut()
        val activity = driver.open()
        driver.tap(activity.ibExitButton)
        var thanks: ThankYouFragment? = null
        // The lambda stores each lookup in thanks as a side effect, so the value that satisfied
        // the wait is the one returned; a fragment found before its view exists does not count.
        driver.until("the thank-you screen") { thanks = activity.supportFragmentManager.findFragmentByTag(ThankYouFragment.TAG) as ThankYouFragment?; thanks?.view != null }
        return activity to thanks!!
    }

    @Test
    fun okGoesBackToTheAppsStart() {
        val (activity, thanks) = leave()
        driver.tap(thanks.btnOk)
        val next = shadowOf(activity).nextStartedActivity
        // OK starts whatever the package manager returns as this package's launch intent and
        // finishes the meeting activity.
        assertEquals(activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.component, next.component)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun joinAnotherMeetingOpensTheEnterUrlScreenAndASecondMeetingJoinsFromIt() {
        val (activity, thanks) = leave()
        driver.tap(thanks.btnJoinMeeting)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardAuthActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)

        // The intent captured from the thank-you screen is handed to a real OnBoardAuthActivity,
        // so the screen it opens on is the one that intent asks for.
        val entry = Robolectric.buildActivity(OnBoardAuthActivity::class.java, next).setup().get()
        val enterUrl = entry.supportFragmentManager.findFragmentById(R.id.fl_enter_url_fragment) as EnterUrlFragment
        assertEquals(View.VISIBLE, entry.flEnterUrl!!.visibility)
        // The nanoTime suffix keeps the room name unique among the rooms other tests add to the
        // shared back end.
        val second = MeetingBackEnd.addRoom("second-${System.nanoTime()}", "Ann Lee", "ann@contoso.example")
        enterUrl.edEnterUrlText.setText("web.meetings.example/${second.link}")
        driver.tap(enterUrl.btnEnterUrl)
        driver.until("the second meeting's room") { shadowOf(entry).nextStartedActivity?.component?.className == WebMeetingActivity::class.java.name }
        val meeting = activity.meetingUserViewModel
        // The user id comes from the first meeting's view model, so the same user must be the only
        // active participant of the second room.
        assertEquals(listOf(meeting.currentUserId), MeetingBackEnd.inRoom(second.roomId) { participants.values.filter { it.active }.map { it.id } })
    }
}
