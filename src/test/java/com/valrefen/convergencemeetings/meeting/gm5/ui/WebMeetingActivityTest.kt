package com.valrefen.convergencemeetings.meeting.gm5.ui

import android.view.View
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.ui.misc.ThankYouFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebMeetingActivityTest {
    private val driver = MeetingRoomDriver()

    @Test
    fun aLinkOpensTheRoomWhereTheUserMutesAndLeaves() {
        driver.signOut()
        val activity = driver.open()
        assertEquals(View.GONE, activity.llMeetingRoomProgressBar.visibility)
        assertEquals(3, activity.tlWebMeeting.tabCount)
        assertEquals(activity.getString(R.string.meeting_tab_participants), activity.tlWebMeeting.getTabAt(0)!!.text)

        driver.tap(activity.btnMicToggle)
        val me = activity.meetingUserViewModel.currentUserId
        driver.until("muted on the server") { driver.stand(me).muted }
        assertTrue(activity.btnMicToggle.isChecked)

        driver.tap(activity.ibExitButton)
        driver.until("the thank-you screen") { activity.supportFragmentManager.findFragmentByTag(ThankYouFragment.TAG) != null }
        assertEquals("LEFT", driver.stand(me).status)
    }
}
