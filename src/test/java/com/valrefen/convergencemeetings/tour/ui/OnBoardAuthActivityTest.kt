/*
 * Tests the onboarding flow from launch: welcome slides, the microphone request, sign-in, joining
 * a meeting by typed URL, help and skip, and EnterUrlFragment.meetingUrl on its own. setUp clears
 * the stored sign-in fields of AppAuthUtils and starts the activity from the package's launch
 * intent, so each test begins signed out on the launcher screen. Every tap idles the main looper
 * so posted work has run before the next assertion, and slower work is awaited with until. Started
 * activities are read from the Robolectric shadow's queue, which each read consumes.
 */
package com.valrefen.convergencemeetings.tour.ui

import com.valrefen.convergencemeetings.until
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.home.ui.HomeActivity
import com.valrefen.convergencemeetings.leftnav.help.ui.HelpMenuActivity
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
import standin.MeetingBackEnd
import standin.StandIns

/** The tour, its sign-in controls and the enter-URL screen, as a new user goes through them. */
@RunWith(RobolectricTestRunner::class)
class OnBoardAuthActivityTest {
    /**
     * Fetched each time, so it always returns the application instance of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: OnBoardAuthActivity
    private lateinit var slides: WelcomeSlidesFragment

    @Before
    fun setUp() {
        StandIns.startAll()
        // Clears the token, names and email so a sign-in from an earlier test cannot carry over.
        AppAuthUtils.getInstance().apply { accessToken = null; firstName = null; lastName = null; emailId = null }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(OnBoardAuthActivity::class.java, launch).setup().get()
        slides = activity.supportFragmentManager.findFragmentById(R.id.fl_onboard_container) as WelcomeSlidesFragment
    }

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Idling the main looper runs whatever the click posted, such as fragment transactions, before
     * the caller asserts.
     */
    private fun tap(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looked up on each read in the slides fragment's child manager; null until the join screen
     * has been shown.
     */
    private val enterUrl get() = slides.childFragmentManager.findFragmentById(R.id.fl_enter_url_fragment) as EnterUrlFragment?

    private fun meetingRoomStarted(): Intent? =
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == WebMeetingActivity::class.java.name }

    @Test
    fun launcherOpensTheWelcomeSlides() {
        assertTrue(app is ConvergenceMeetingsApplication)
        // Three slides, with the indicator following the pager: setting item 1 moves the indicator
        // to page 1.
        assertEquals(3, slides.mViewPager.adapter!!.count)
        assertEquals(app.getString(R.string.welcome_slide_title_1), view<TextView>(R.id.tv_slide_title).text)

        slides.mViewPager.currentItem = 1
        assertEquals(1, slides.mViewPagerIndicator.currentPage)
    }

    @Test
    fun getStartedAsksForTheMicrophoneAndSignsInAtTheIdentityService() {
        tap(R.id.button_get_started)
        assertEquals(View.VISIBLE, slides.flViewSignin.visibility)
        // Get started asks for RECORD_AUDIO only, and shows the sign-in view at the same time.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        type(R.id.et_sign_in_email, "rita.ray@company.example")
        type(R.id.et_sign_in_password, "secret")
        tap(R.id.btn_sign_in)
        // Sign-in finishes asynchronously; the activity finishing marks the move to the home
        // screen, checked by the next-started activity below.
        until("the home screen") { activity.isFinishing }
        val user = AppAuthUtils.getInstance()
        assertEquals(listOf("Rita", "Ray", "rita.ray@company.example"), listOf(user.firstName, user.lastName, user.emailId))
        assertFalse(user.isUserTypeGuest)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMicrophoneDeniedBeforeIsExplainedBeforeAskingAgain() {
        // With the rationale flag set, no permission request is made at first; the explanation
        // dialog is shown, and its positive button makes the request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        tap(R.id.button_get_started)
        assertNull(shadowOf(activity).lastRequestedPermission)
        val rationale = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.mic_permission_rationale), shadowOf(rationale).message)
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun signInSaysWhyItFails() {
        tap(R.id.button_get_started)
        val error = view<TextView>(R.id.tv_sign_in_error)
        // Empty fields give the sign_in_missing message before any sign-in is attempted.
        tap(R.id.btn_sign_in)
        assertEquals(app.getString(R.string.sign_in_missing), error.text)

        // A fresh address for each run, so no earlier sign-in by another test has used it.
        val email = "pat${System.nanoTime()}@company.example"
        type(R.id.et_sign_in_email, email)
        type(R.id.et_sign_in_password, "first")
        tap(R.id.btn_sign_in)
        until("signed in") { AppAuthUtils.getInstance().emailId == email }
        // The token and email are cleared so the second attempt is a new sign-in and the wait
        // below cannot pass on the earlier success; the rejected second password leaves the user a
        // guest.
        AppAuthUtils.getInstance().apply { accessToken = null; emailId = null }
        type(R.id.et_sign_in_password, "second")
        tap(R.id.btn_sign_in)
        until("the error") { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.sign_in_wrong_password), error.text)
        assertTrue(AppAuthUtils.getInstance().isUserTypeGuest)
    }

    @Test
    fun aTypedMeetingUrlJoinsTheMeetingAndOpensTheRoom() {
        val room = MeetingBackEnd.addRoom("typed-${System.nanoTime()}", "Hope Host", "hope.host@company.example")
        tap(R.id.button_get_started)
        tap(R.id.btn_join_a_meeting)
        // Padding spaces and no scheme: the join still works, consistent with meetingUrl adding
        // https to a bare host and path.
        type(R.id.tv_enter_url, " web.meetings.example/${room.link} ")
        tap(R.id.btn_enter_url_join_meeting)
        // While the join runs, the progress bar is shown and the join button is disabled.
        assertEquals(View.VISIBLE, enterUrl!!.pbEnterUrl.visibility)
        assertFalse(enterUrl!!.btnEnterUrl.isEnabled)

        var started: Intent? = null
        until("the meeting room") { meetingRoomStarted()?.also { started = it } != null }
        assertEquals(View.GONE, enterUrl!!.pbEnterUrl.visibility)
        // The view model is read from Koin's global container; it reports the user as already in
        // the meeting before the room screen exists.
        val meeting = GlobalContext.get().koin.get<MeetingUserViewModel>()
        assertTrue(meeting.userInMeeting)
        // The room takes the joined meeting over rather than joining again.
        val screen = Robolectric.buildActivity(WebMeetingActivity::class.java, started).setup().get()
        // Once the posted work has run, the room's progress bar is gone, with no second join of
        // its own.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.llMeetingRoomProgressBar.visibility)
        // The room's only active participant is this user, so joining from the URL screen created
        // exactly one participant.
        assertEquals(listOf(meeting.currentUserId), MeetingBackEnd.inRoom(room.roomId) { participants.values.filter { it.active }.map { it.id } })
    }

    @Test
    fun aBadUrlShowsTheMessageAndAUrlOfNoMeetingShowsMeetingNotFound() {
        tap(R.id.button_get_started)
        tap(R.id.btn_join_a_meeting)
        // Text that is not a URL fails the local check: the invalid-URL message shows and no
        // progress bar is started.
        type(R.id.tv_enter_url, "not a meeting")
        tap(R.id.btn_enter_url_join_meeting)
        assertEquals(View.VISIBLE, enterUrl!!.tvInvalidUrl.visibility)
        assertEquals(View.GONE, enterUrl!!.pbEnterUrl.visibility)

        // A well-formed URL naming no room passes the local check, so the invalid message is
        // hidden and the failure comes back as a dialog instead.
        type(R.id.tv_enter_url, "https://web.meetings.example/no-such-room")
        tap(R.id.btn_enter_url_join_meeting)
        assertEquals(View.GONE, enterUrl!!.tvInvalidUrl.visibility)
        until("the meeting-not-found dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.invalid_url_meeting_prompt_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(View.GONE, enterUrl!!.pbEnterUrl.visibility)
        // After the failure the progress bar is gone, the button is enabled again and no room was
        // started.
        assertTrue(enterUrl!!.btnEnterUrl.isEnabled)
        assertNull(meetingRoomStarted())
    }

    @Test
    fun helpOpensTheHelpScreenAndSkipGoesBackToSignIn() {
        tap(R.id.button_get_started)
        tap(R.id.btn_join_a_meeting)
        tap(R.id.menu_help_icon)
        val help = HelpMenuActivity::class.java.name
        // any() stops at the first help intent; intents queued before it are consumed.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == help })
        // Skip leaves the enter-URL view and goes back to the sign-in view.
        tap(R.id.img_skip_btn)
        assertEquals(View.GONE, slides.flEnterUrl.visibility)
        assertEquals(View.VISIBLE, slides.flViewSignin.visibility)
    }

    @Test
    fun theUrlCheckTakesMeetingLinksOnly() {
        // A bare host and path gets https added, while an explicit http is kept as it is.
        assertEquals("https://web.meetings.example/room", EnterUrlFragment.meetingUrl("web.meetings.example/room"))
        assertEquals("http://web.meetings.example/room", EnterUrlFragment.meetingUrl("http://web.meetings.example/room"))
        // Each of these gives null: empty or blank text, a URL with no path, a host alone, a
        // non-http scheme, localhost with a path, and a URL with no host.
        for (bad in listOf("", "   ", "https://web.meetings.example/", "web.meetings.example", "ftp://web.meetings.example/room", "localhost/room", "https://:80/room")) {
            // The input is the assertion message, so a failure names the string that passed the
            // check.
            assertNull(bad, EnterUrlFragment.meetingUrl(bad))
        }
    }
}
