package com.valrefen.convergencemeetings.meeting.gm5.data.model

/**
 * A meeting participant as the meeting server lists it. timestamp is the join time (ISO 8601,
 * server time); status is a JoinMeetingStatus value while the participant is in the meeting or
 * its waiting room; audioOnly marks a phone participant.
 */
data class User(
    val id: String,
    val name: String,
    val email: String?,
    val phoneNumber: String?,
    val role: String?,
    val status: String?,
    val muted: Boolean,
    val audioOnly: Boolean,
    val screenSharing: Boolean,
    val timestamp: String
)
