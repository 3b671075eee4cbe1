/*
 * Opens meeting links through CustomURIHandleActivity as Android delivers a browsable VIEW intent,
 * using rooms added to MeetingBackEnd, and checks what the screen does for a known room, an
 * unknown link and a join that answers too late. open first asserts that the package manager
 * resolves the intent to that activity, so the manifest's link routing is tested as well, and then
 * builds the activity with Robolectric. setUp runs StandIns.startAll and clears every field of the
 * AppAuthUtils instance, so each link is opened with no signed-in user.
 */
package com.valrefen.convergencemeetings.landingpage.ui

import com.valrefen.convergencemeetings.until
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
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

    private fun open(link: String): CustomURIHandleActivity {
        // BROWSABLE and the app's package mirror a link tapped elsewhere; the package limits
        // resolution to this app's activities.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        assertEquals(CustomURIHandleActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(CustomURIHandleActivity::class.java, intent).setup().get()
    }

    @Test
    fun aMeetingLinkJoinsTheMeetingAndOpensTheRoom() {
        // nanoTime gives each run a distinct room link.
        val room = MeetingBackEnd.addRoom("link-${System.nanoTime()}", "Hope Host", "hope.host@company.example")
        val activity = open("https://web.meetings.example/${room.link}")
        // The progress layout shows while the join is under way.
        assertEquals(View.VISIBLE, activity.llProgressLayout!!.visibility)

        // The screen finishes once it has started WebMeetingActivity with the link as its
        // EXTRA_MEETING_URL.
        until("the meeting room") { activity.isFinishing }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebMeetingActivity::class.java.name, started.component!!.className)
        assertEquals("https://web.meetings.example/${room.link}", started.getStringExtra(WebMeetingActivity.EXTRA_MEETING_URL))
        val meeting = GlobalContext.get().koin.get<MeetingUserViewModel>()
        // The backend must list the current user of the MeetingUserViewModel from Koin as a
        // participant with status JOIN.
        assertEquals("JOIN", MeetingBackEnd.inRoom(room.roomId) { participants.getValue(meeting.currentUserId!!).status })
    }

    @Test
    fun aLinkThatNamesNoMeetingShowsMeetingNotFound() {
        val activity = open("https://web.meetings.example/no-such-room")
        until("the meeting-not-found dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.invalid_url_meeting_prompt_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(View.GONE, activity.llProgressLayout!!.visibility)
        // For an unknown room the screen stays open behind the dialog and starts nothing; its
        // positive button then closes the screen.
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("the screen closed with the dialog") { activity.isFinishing }
        // A link with an empty path shows the dialog during setup already, so no wait is needed.
        open("https://web.meetings.example/")
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun aJoinTheMeetingServerAnswersAfterTheWatchdogStaysFailed() {
        // The server holds the join for 4,000 ms while the view model's limit is 1,500 ms, so the
        // limit runs out first and the failure toast shows.
        val room = MeetingBackEnd.addRoom("slow-${System.nanoTime()}", "Hope Host", "hope.host@company.example").apply { joinDelayMs = 4_000 }
        GlobalContext.get().koin.get<MeetingUserViewModel>().maxDuration = 1_500
        val activity = open("https://web.meetings.example/${room.link}")
        until("the failure message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.join_meeting_failed) }
        // When the late join lands it is left again: the room has participants but none is active,
        // and no meeting screen was started.
        until("the late join left again") { MeetingBackEnd.inRoom(room.roomId) { participants.isNotEmpty() && participants.values.none { it.active } } }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
