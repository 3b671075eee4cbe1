package com.valrefen.convergencemeetings.meeting.gm5.ui.misc

import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingRoomDriver
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.tour.ui.OnBoardAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        driver.until("the thank-you screen") { thanks = activity.supportFragmentManager.findFragmentByTag(ThankYouFragment.TAG) as ThankYouFragment?; thanks?.view != null }
        return activity to thanks!!
    }

    @Test
    fun okGoesBackToTheAppsStart() {
        val (activity, thanks) = leave()
        driver.tap(thanks.btnOk)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.component, next.component)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun joinAnotherMeetingOpensTheMeetingEntry() {
        val (activity, thanks) = leave()
        driver.tap(thanks.btnJoinMeeting)
        assertEquals(OnBoardAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
