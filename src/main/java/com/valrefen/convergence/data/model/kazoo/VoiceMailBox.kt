/*
 * Serializable envelope that wraps a VMInfo payload in data together with response metadata. Every
 * field defaults to null, so missing keys decode without error.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class VoiceMailBox(
    val data: VMInfo? = null,
    val auth_token: String? = null,
    val node: String? = null,
    val request_id: String? = null,
    val revision: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
