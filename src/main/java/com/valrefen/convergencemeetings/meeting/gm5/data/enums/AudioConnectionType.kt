package com.valrefen.convergencemeetings.meeting.gm5.data.enums

/**
 * How the local user's audio reaches the meeting: not at all, by VoIP, or by a phone the meeting
 * called.
 */
enum class AudioConnectionType {
    NONE,
    VOIP,
    DIAL_OUT
}
