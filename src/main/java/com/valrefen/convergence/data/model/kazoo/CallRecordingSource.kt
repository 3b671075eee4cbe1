/*
 * Holds optional recording parameters under the onnet, offnet and any keys for serialization.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input may omit any key.
 */
@Serializable
data class CallRecordingSource(
    val onnet: CallRecordingParameters? = null,
    val offnet: CallRecordingParameters? = null,
    val any: CallRecordingParameters? = null
)
