/*
 * Pairs optional inbound and outbound recording sources for serialization.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Null defaults let input without either field still decode.
 */
@Serializable
data class CallRecording(
    val inbound: CallRecordingSource? = null,
    val outbound: CallRecordingSource? = null
)
