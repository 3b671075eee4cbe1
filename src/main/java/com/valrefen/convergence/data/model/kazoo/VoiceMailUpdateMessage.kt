/*
 * Models a voicemail update message for kotlinx.serialization; each field defaults to null, so
 * missing keys still decode.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class VoiceMailUpdateMessage(
    val data: VoiceMessage? = null,
    val auth_token: String? = null,
    val node: String? = null,
    val request_id: String? = null,
    val revision: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
