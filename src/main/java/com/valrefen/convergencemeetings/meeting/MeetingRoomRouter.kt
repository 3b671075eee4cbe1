package com.valrefen.convergencemeetings.meeting

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.meeting.gm4.ui.HostMeetingRoomActivity
import com.valrefen.convergencemeetings.meeting.gm4.ui.MeetingRoomActivity
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.models.MeetingRoom
import com.valrefen.convergencemeetings.utils.AppAuthUtils

/**
 * Which room a meeting opens in, from its cached MEETING_ROOM record: a record that doesn't use
 * HTML5 and names a web meeting server is a legacy meeting, opened in the host's legacy room for the
 * signed-in moderator of the room and in the guest's otherwise; every other meeting is a web meeting.
 */
object MeetingRoomRouter {

    /** The cached record of the meeting at [url]: one of its join URLs, or its room name as the link's last path segment. */
    fun cachedRoom(url: String): MeetingRoom? {
        val link = comparable(url)
        val name = Uri.parse(url).lastPathSegment
        return ConvergenceMeetingsApplication.daoSession.meetingRoomDao.loadAll().firstOrNull { room ->
            room.meetingRoomUrls?.let { comparable(it.attendeeJoinUrl) == link || comparable(it.presenterJoinUrl) == link } == true ||
                name != null && room.roomName.equals(name, ignoreCase = true)
        }
    }

    /** The legacy room that [room] opens in, or null when it is a web meeting. */
    fun legacyRoomIntent(context: Context, room: MeetingRoom?): Intent? {
        if (room == null || room.useHtml5 || room.webMeetingServer.isNullOrBlank()) return null
        val user = AppAuthUtils.getInstance()
        val host = !user.isUserTypeGuest && room.moderatorEmail != null && room.moderatorEmail.equals(user.emailId, ignoreCase = true)
        return Intent(context, if (host) HostMeetingRoomActivity::class.java else MeetingRoomActivity::class.java)
            .putExtra(MeetingRoomActivity.EXTRA_MEETING_ROOM, room.id)
    }

    /** The intent that opens the room of the meeting at [url]: its legacy room, or the web room. */
    fun roomIntent(context: Context, url: String): Intent =
        legacyRoomIntent(context, cachedRoom(url)) ?: WebMeetingActivity.intent(context, url)

    private fun comparable(url: String?) = url?.substringAfter("://")?.trimEnd('/')?.toLowerCase()
}
