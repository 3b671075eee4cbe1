package com.valrefen.network.models

import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.convergencemeetings.models.Chat

/**
 * The meeting's state as the meeting server holds it, once it has changed after version since
 * (or the poll's timeout has passed). me is the caller's own participant, whatever its status;
 * talkers are the participants talking now, loudest first, each with its level (1 to 10).
 */
data class MeetingEventsResponse(
    val since: Long,
    val me: User?,
    val participants: List<User>,
    val chats: List<Chat>,
    val locked: Boolean,
    val mutedAll: Boolean,
    val recording: Boolean,
    val waitingRoom: Boolean,
    val frictionFree: Boolean,
    val ended: Boolean,
    val talkers: List<Talker>
) {
    data class Talker(val participantId: String, val level: Int)
}
