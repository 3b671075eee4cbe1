package com.valrefen.convergencemeetings.landingpage.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.MeetingBackEnd
import standin.StandIns

/** A meeting link opened from outside the app, as Android hands it on. */
@RunWith(RobolectricTestRunner::class)
class CustomURIHandleActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIns.startAll()
        AppAuthUtils.getInstance().apply { accessToken = null; firstName = null; lastName = null; emailId = null }
    }

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    private fun open(link: String): CustomURIHandleActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(CustomURIHandleActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(CustomURIHandleActivity::class.java, intent).setup().get()
    }

    /** The meeting room the handler opened for a result, as Android starts it. */
    private fun openRoom(handler: Activity): WebMeetingActivity {
        val started = shadowOf(handler).nextStartedActivityForResult
        val room = Robolectric.buildActivity(WebMeetingActivity::class.java, started.intent)
        shadowOf(room.get()).setCallingActivity(handler.componentName)
        return room.setup().get()
    }

    @Test
    fun aMeetingLinkOpensTheRoomWhichJoinsTheMeeting() {
        val room = MeetingBackEnd.addRoom("link-${System.nanoTime()}", "Hope Host", "hope.host@company.example")
        val handler = open("https://web.meetings.example/${room.link}")
        assertEquals(View.VISIBLE, handler.llProgressLayout!!.visibility)

        val screen = openRoom(handler)
        assertEquals("https://web.meetings.example/${room.link}", screen.intent.getStringExtra(WebMeetingActivity.EXTRA_MEETING_URL))
        until("the meeting joined") { screen.meetingUserViewModel.userInMeeting }
        assertEquals("JOIN", MeetingBackEnd.inRoom(room.roomId) { participants.getValue(screen.meetingUserViewModel.currentUserId!!).status })

        shadowOf(handler).receiveResult(screen.intent, Activity.RESULT_CANCELED, null)
        assertTrue(handler.isFinishing)
    }

    @Test
    fun aLinkThatNamesNoMeetingShowsMeetingNotFound() {
        val handler = open("https://web.meetings.example/no-such-room")
        val screen = openRoom(handler)
        until("the room to give up") { screen.isFinishing }
        shadowOf(handler).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals(app.getString(R.string.invalid_url_meeting_prompt_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(View.GONE, handler.llProgressLayout!!.visibility)
        assertFalse(handler.isFinishing)

        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        val noPath = open("https://web.meetings.example/")
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertNull(shadowOf(noPath).nextStartedActivityForResult)
    }
}
