/*
 * Holds one voicemail entry for kotlinx serialization, where only call_id is required and missing
 * fields decode as null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Unlike the other properties, read and dismissed are mutable and default to false, so they can be
 * changed after decoding.
 */
@Serializable
data class VoiceMessage(
        val call_id: String,
        val caller_id_name: String? = null,
        val caller_id_number: String? = null,
        val folder: String? = null,
        val from: String? = null,
        val length: Int? = null,
        val media_id: String? = null,
        val timestamp: Long? = null,
        val to: String? = null,
        val transcription: Transcription? = null,
        var read: Boolean = false,
        var dismissed: Boolean = false)
