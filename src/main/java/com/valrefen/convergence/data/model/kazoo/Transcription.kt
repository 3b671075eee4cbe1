/*
 * Serializable pair of optional strings, each null when missing from decoded data.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Transcription(
    val result: String? = null,
    val text: String? = null
)
