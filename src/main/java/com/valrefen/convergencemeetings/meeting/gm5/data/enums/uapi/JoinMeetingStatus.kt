package com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi

/**
 * The joinStatus of a join reply: in the meeting, or in its waiting room.
 */
enum class JoinMeetingStatus(val status: String) {
    JOIN("JOIN"),
    WAIT("WAIT")
}
