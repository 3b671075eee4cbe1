/*
 * Models a voicemail message list response: the messages plus request metadata strings, each
 * optional.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Absent keys take their defaults, so data is an empty list unless the payload sends an explicit
 * null.
 */
@Serializable
data class VoiceMailMessages(
    var data: List<VoiceMessage>? = emptyList(),
    val auth_token: String? = null,
    val node: String? = null,
    val request_id: String? = null,
    val revision: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
