/*
 * Tests the overflow menu opened from the call-settings button. A host gets mute-all, unmute-all
 * and a recording toggle, while a guest gets only the connection entry. The change-connection
 * entry opens the audio selection panel. The speaker entry, hidden without a call, appears once
 * the process-wide softphone state reports a connected VoIP call and then sends its command as a
 * started service.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.misc

import android.view.View
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingRoomDriver
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.AudioConnectionType
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneConstants
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService
import com.valrefen.convergencemeetings.meeting.gm5.ui.audio.AudioSelectionFragment

@RunWith(RobolectricTestRunner::class)
class OverflowMenuDialogFragmentTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * Taps the button and reads the dialog by tag on every call; the tests call it again after
     * each entry rather than reusing an earlier instance, and the cast throws if no dialog was
     * added.
     */
    private fun WebMeetingActivity.menu(): OverflowMenuDialogFragment {
        driver.tap(btnCallSetting)
        return supportFragmentManager.findFragmentByTag(OverflowMenuDialogFragment.TAG) as OverflowMenuDialogFragment
    }

    @Test
    fun theHostMutesEveryoneAndRecordsTheMeeting() {
        driver.signInAsHost()
        val activity = driver.open()
        // The host's activity stays open; signing out only makes the next driver.participant() a
        // guest in the same room.
        driver.signOut()
        val guest = driver.participant()

        driver.tap(activity.menu().tvMuteAllParticipants)
        // Waits on both the room-wide flag and the guest's own muted state, because either could
        // be set first.
        driver.until("everyone muted") { driver.room.mutedAll && driver.stand(guest.currentUserId).muted }
        driver.tap(activity.menu().tvUnmuteAllParticipants)
        driver.until("everyone unmuted") { !driver.stand(guest.currentUserId).muted }

        val menu = activity.menu()
        // Start and stop are one entry whose label switches between the two strings with the
        // recording state.
        assertEquals(activity.getString(R.string.overflow_start_recording), menu.tvStartRecording.text)
        driver.tap(menu.tvStartRecording)
        driver.until("the recording indicator") { activity.ivRecordingIndicator.visibility == View.VISIBLE }
        assertTrue(driver.room.recording)
        val again = activity.menu()
        assertEquals(activity.getString(R.string.overflow_stop_recording), again.tvStartRecording.text)
        driver.tap(again.tvStartRecording)
        driver.until("the recording stopped") { activity.ivRecordingIndicator.visibility == View.GONE }
    }

    @Test
    fun aGuestGetsNoHostEntries() {
        driver.signOut()
        val menu = driver.open().menu()
        assertEquals(View.VISIBLE, menu.tvChangeConnection.visibility)
        listOf(menu.tvMuteAllParticipants, menu.tvUnmuteAllParticipants, menu.tvStartRecording).forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun changeConnectionOpensTheAudioPanelAndTheSpeakerFollowsAVoipCall() {
        driver.signOut()
        val activity = driver.open()
        val menu = activity.menu()
        // Without a VoIP call the speaker entry is hidden.
        assertEquals(View.GONE, menu.tvSpeakerTurnOn.visibility)
        driver.tap(menu.tvChangeConnection)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_fragment_place_holder) is AudioSelectionFragment)
        activity.onBackPressed()
        // Back pops the panel asynchronously, hence the wait rather than an immediate assertion.
        driver.until("the panel closed") { activity.supportFragmentManager.findFragmentById(R.id.fl_fragment_place_holder) == null }

        // The VoIP service's call connects (the service's state is the whole process's).
        val before = PGiSoftPhoneService.voipState.value
        // voipState is static, so the old value is restored in finally; otherwise later tests in
        // the same process would start with a connected call even when an assertion here fails.
        PGiSoftPhoneService.voipState.value = PGiSoftPhoneConstants.VOIP_CONNECTED
        try {
            assertEquals(AudioConnectionType.VOIP, activity.meetingUserViewModel.audioConnType)
            driver.tap(activity.menu().tvSpeakerTurnOn)
            // The speaker command reaches the service as a started-service intent: the action is
            // the command's enum name and the on/off flag is the boolean EXTRA_SPEAKER extra.
            val command = shadowOf(activity.application).nextStartedService
            assertEquals(PGiSoftPhoneConstants.VOIP_ACTIVATE_SPEAKER.name, command.action)
            assertTrue(command.getBooleanExtra(PGiSoftPhoneService.EXTRA_SPEAKER, false))
        } finally {
            PGiSoftPhoneService.voipState.value = before
        }
    }
}
