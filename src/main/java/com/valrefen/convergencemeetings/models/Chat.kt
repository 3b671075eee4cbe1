package com.valrefen.convergencemeetings.models

/**
 * A chat message of the meeting; timestamp is the server's time of sending, in epoch milliseconds.
 */
data class Chat(val id: String, val userId: String, val name: String, val message: String, val timestamp: Long)
