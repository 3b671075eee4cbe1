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

@RunWith(RobolectricTestRunner::class)
class OverflowMenuDialogFragmentTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    private fun WebMeetingActivity.menu(): OverflowMenuDialogFragment {
        driver.tap(btnCallSetting)
        return supportFragmentManager.findFragmentByTag(OverflowMenuDialogFragment.TAG) as OverflowMenuDialogFragment
    }

    @Test
    fun theHostMutesEveryoneAndRecordsTheMeeting() {
        driver.signInAsHost()
        val activity = driver.open()
        driver.signOut()
        val guest = driver.participant()

        driver.tap(activity.menu().tvMuteAllParticipants)
        driver.until("everyone muted") { driver.room.mutedAll && driver.stand(guest.currentUserId).muted }
        driver.tap(activity.menu().tvUnmuteAllParticipants)
        driver.until("everyone unmuted") { !driver.stand(guest.currentUserId).muted }

        val menu = activity.menu()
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
}
