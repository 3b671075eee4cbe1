package com.valrefen.convergencemeetings.meeting.gm4.ui

import android.os.Bundle
import android.view.View
import com.valrefen.convergencemeetings.models.MeetingRoom

/**
 * The legacy meeting room of its host: logs in with the moderator pass code, mutes all, and ends
 * the meeting on leaving.
 */
class HostMeetingRoomActivity : MeetingRoomActivity() {

    override fun passCode(room: MeetingRoom): String? = room.moderatorPassCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvMuteAll.visibility = View.VISIBLE
    }

    /** Ends the meeting for everyone. */
    override fun handleExitLeaveMeeting() = viewModel.end()

    fun onMuteAllClicked() = viewModel.muteAll()
}
