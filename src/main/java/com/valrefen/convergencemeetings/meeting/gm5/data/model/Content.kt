package com.valrefen.convergencemeetings.meeting.gm5.data.model

/**
 * A piece of content shown in the meeting (a whiteboard, a shared screen) and who presents it.
 */
data class Content(val id: String, val user: User)
