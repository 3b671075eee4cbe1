/*
 * Exercises the content tab's WebView fragment with a signed-in user. The test acts as the web
 * page through the JavaScript interface the fragment registers. Page events such as onPageReady,
 * foxdenSessionConnected and cameraStateChanged are called directly on that interface. The
 * fragment's replies are read back as the last URL loaded into the Robolectric WebView shadow.
 * Tests shorten the fragment's camera and webcam-session timers so the time-out paths finish
 * within driver.until.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.valrefen.convergence.utils.getInitials
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingRoomDriver
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.network.models.DynamicScreenRequest
import com.valrefen.network.models.DynamicScreenUserInfo
import com.valrefen.network.repository.GMWebUAPIRepository
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.MeetingBackEnd

@RunWith(RobolectricTestRunner::class)
class ContentPresentationFragmentTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * Signs in and opens the room, then selects the content tab. contentFragment must be non-null
     * after that.
     */
    private fun openContent(): Pair<WebMeetingActivity, ContentPresentationFragment> {
        driver.signIn("Sam", "Signed", "sam@company.example")
        val activity = driver.open()
        activity.vpWebMeeting.currentItem = WebMeetingActivity.TAB_CONTENT
        return activity to activity.contentFragment!!
    }

    /**
     * The URL most recently loaded into the fragment's WebView, including javascript: calls made
     * by the fragment.
     */
    private val ContentPresentationFragment.lastUrl get() = shadowOf(webView).lastLoadedUrl

    /**
     * Reads the snackbar's message from the Material snackbar_text view.
     */
    private val Snackbar.text get() = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()

    /** The page's side of the bridge: what the content page calls once loaded. */
    private val ContentPresentationFragment.page
        get() = shadowOf(webView).getJavascriptInterface(ContentPresentationFragment.JS_INTERFACE) as ContentPresentationFragment.MyJavaScriptInterface

    /**
     * Builds an AppAuth TokenResponse carrying only the given access token. The refresh grant
     * needs a refresh token in the request for build to succeed.
     */
    private fun tokenResponse(token: String): TokenResponse {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://id.example/authorize"), Uri.parse("https://id.example/token"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("refresh").build()
        return TokenResponse.Builder(request).setAccessToken(token).build()
    }

    @Test
    fun thePageGetsTheTokensAndTheWebcamSessionAndTurnsTheCameraOn() {
        val (activity, content) = openContent()
        val vm = activity.meetingUserViewModel
        // The first load is the room's content URL, with the user id as participantId and the view
        // model's auth token as session.
        assertEquals("https://${MeetingBackEnd.UAPI_HOST}/rooms/${driver.room.roomId}/content?participantId=${vm.currentUserId}&session=${vm.authResponse!!.authToken}",
                content.lastUrl)

        // onPageReady makes the fragment load startSessionWithAuth and hold the access token
        // issued for the signed-in user's email.
        content.page.onPageReady()
        driver.until("the page ready") { content.isWebViewReady }
        assertEquals("javascript:startSessionWithAuth()", content.lastUrl)
        assertEquals("token-sam@company.example", content.mAccessToken)
        // A new token pushed on AppAuthUtils.tokenResponses is passed into the page through
        // updateAuthToken, with the token quoted.
        AppAuthUtils.getInstance().tokenResponses.onNext(tokenResponse("fresh-token"))
        driver.until("the fresh token in the page") { content.lastUrl == "javascript:updateAuthToken('fresh-token');" }
        content.page.foxdenSessionConnected()
        driver.until("the webcam session on") { content.foxdenSessionActive }

        // The camera toggle loads setCameraEnabled(true) and disables the button behind a progress
        // spinner until the page answers with cameraStateChanged.
        driver.tap(activity.btnCameraToggle)
        assertEquals("javascript:setCameraEnabled(true)", content.lastUrl)
        assertEquals(View.VISIBLE, activity.progressCameraButton.visibility)
        assertFalse(activity.btnCameraToggle.isEnabled)
        content.page.cameraStateChanged(true)
        driver.until("the camera on") { activity.progressCameraButton.visibility == View.GONE }
        assertTrue(content.isCameraShared && content.btnCamera.isChecked && activity.btnCameraToggle.isChecked)
    }

    @Test
    fun aCameraSwitchThatTimesOutIsRevertedWithARetry() {
        val (activity, content) = openContent()
        // 200 ms lets the switch time out while driver.until is still waiting.
        content.cameraTimeoutMs = 200
        content.page.onPageReady()
        content.page.foxdenSessionConnected()
        driver.until("the webcam session on") { content.foxdenSessionActive }

        driver.tap(content.btnCamera)
        driver.until("the switch given up") { content.cameraFailedSnackbar?.isShownOrQueued == true }
        // After the time-out the camera is treated as off everywhere: not shared, both buttons
        // unchecked, spinner gone, and a snackbar showing failed_camera_start.
        assertFalse(content.isCameraShared || content.btnCamera.isChecked || activity.btnCameraToggle.isChecked)
        assertEquals(View.GONE, content.progressCameraButton.visibility)
        val snackbar = content.cameraFailedSnackbar!!
        assertEquals(activity.getString(R.string.failed_camera_start), snackbar.text)

        // A long timeout keeps the retry pending until cameraStateChanged(true) arrives. The
        // snackbar action resends setCameraEnabled(true).
        content.cameraTimeoutMs = 60_000
        driver.tap(snackbar.view.findViewById(com.google.android.material.R.id.snackbar_action))
        assertEquals("javascript:setCameraEnabled(true)", content.lastUrl)
        assertTrue(content.btnCamera.isChecked)
        content.page.cameraStateChanged(true)
        driver.until("the camera on") { content.progressCameraButton.visibility == View.GONE }

        // With the camera on, an off switch that times out leaves it on everywhere and reports
        // failed_camera_stop instead.
        content.cameraTimeoutMs = 200
        driver.tap(content.btnCamera)
        driver.until("the off switch given up") { content.btnCamera.isEnabled }
        assertTrue(content.isCameraShared && content.btnCamera.isChecked && activity.btnCameraToggle.isChecked)
        assertEquals(activity.getString(R.string.failed_camera_stop), content.cameraFailedSnackbar!!.text)
    }

    @Test
    fun aWebcamSessionThatNeverConnectsGivesUpAndTheCameraSaysSo() {
        val (activity, content) = openContent()
        // A 100 ms retry interval lets the session attempts run out quickly. With no
        // foxdenSessionConnected call, the count reaches maxRetryCount, the camera toggle is
        // dimmed to alpha 0.3, and a toast shows foxden_session_failed.
        content.foxdenRetryMs = 100
        content.page.onPageReady()
        driver.until("the webcam session given up") { activity.btnCameraToggle.alpha == 0.3f }
        assertEquals(content.maxRetryCount, content.foxdenConnectionRetryCount)
        assertEquals(activity.getString(R.string.foxden_session_failed), ShadowToast.getTextOfLatestToast())

        // A tap on the dimmed toggle leaves it unchecked and opens a dialog with the same message.
        // Its positive button closes the dialog and loads startSessionWithAuth again.
        driver.tap(activity.btnCameraToggle)
        assertFalse(activity.btnCameraToggle.isChecked)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.foxden_session_failed), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        driver.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertFalse(dialog.isShowing)
        assertEquals("javascript:startSessionWithAuth()", content.lastUrl)
    }

    @Test
    fun aSharedScreenShowsItsPresenterAndFullScreenSetsTheRoomAside() {
        val (activity, content) = openContent()
        content.page.onPageReady()
        // Signing out makes the participant created next join unsigned. The presenter info is
        // built from that guest's id.
        driver.signOut()
        val guest = driver.participant()
        val presenter = DynamicScreenUserInfo(guest.currentUserId!!, "guest", null, "")
        // The screen share is started directly through the repository with the guest's token.
        // blockingFirst waits for the request's first result.
        GMWebUAPIRepository.getInstance().updateContent(guest.authResponse!!.authToken, driver.room.roomId,
                DynamicScreenRequest(MeetingUserViewModel.SCREEN_SHARE, "start", presenter)).blockingFirst()

        val name = driver.stand(guest.currentUserId).name
        // The presenter line is content_presenting with the guest's name from the room record.
        driver.until("the presenter shown") { content.textViewPresenter.text == activity.getString(R.string.content_presenting, name) }
        // The page gets addWhiteboardView with "screen-" plus the presenter id, then the presenter
        // id itself.
        driver.until("the content in the page") { content.lastUrl == "javascript:addWhiteboardView('screen-${guest.currentUserId}','${guest.currentUserId}');" }
        // While shared content is shown, the active-talker pane stays hidden.
        assertEquals(View.GONE, content.llActiveTalkerDelay.visibility)

        // Full screen swaps the activity's controls for the fragment's own and requests sensor
        // landscape. toggleControls from the page hides the fragment's controls.
        content.page.setInFullScreenMode("camera")
        driver.until("full screen") { content.fullScreen }
        assertEquals(View.GONE, activity.mMeetingControlsView.visibility)
        assertEquals(View.VISIBLE, content.meetingControls.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        content.page.toggleControls()
        driver.until("the controls hidden") { content.meetingControls.visibility == View.GONE }

        // Exiting full screen brings back the activity's controls and portrait orientation.
        driver.tap(content.btnExitFullScreen)
        assertFalse(content.fullScreen)
        assertEquals(View.VISIBLE, activity.mMeetingControlsView.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun thePaneNamesEachTalkerInTurnAndTheRoomsBarsShowTheUsersLevel() {
        val (activity, content) = openContent()
        driver.signOut()
        // Both participants join unsigned, and ann and bob are their records in the room.
        val (ann, bob) = listOf(driver.participant(), driver.participant()).map { driver.stand(it.currentUserId) }
        // Before anyone talks, the active-talker pane is hidden.
        assertEquals(View.GONE, content.llActiveTalkerDelay.visibility)

        // At level 6, ann is named and the no-one-has-spoken text is hidden. Dropping her to 0 and
        // raising bob to 5 moves the name and initials to bob.
        MeetingBackEnd.talk(driver.room.roomId, ann.id, 6)
        driver.until("the first talker named") { content.tvActiveTalkerNameDelay.text == ann.name }
        assertEquals(View.VISIBLE, content.llActiveTalkerDelay.visibility)
        assertEquals(View.GONE, content.tvNoOneHasSpokenDelay.visibility)
        MeetingBackEnd.talk(driver.room.roomId, ann.id, 0)
        MeetingBackEnd.talk(driver.room.roomId, bob.id, 5)
        driver.until("the second talker named") { content.tvActiveTalkerNameDelay.text == bob.name }
        assertEquals(bob.name.getInitials(), content.tvActiveTalkerInitialsDelay.text)

        // The user's own level of 4 lights ivMicLevel_4 and leaves ivMicLevel_5 off.
        MeetingBackEnd.talk(driver.room.roomId, activity.meetingUserViewModel.currentUserId!!, 4)
        driver.until("the user's level in the bars") { activity.ivMicLevel_4.isActivated && !activity.ivMicLevel_5.isActivated }
    }
}
