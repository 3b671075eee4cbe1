package com.valrefen.convergencemeetings.models

/**
 * A chat message of the meeting; timestamp is the server's ISO-8601 time, so it sorts as text.
 */
data class Chat(val timestamp: String? = null)
