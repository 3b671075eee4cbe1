/*
 * Holds call recording settings that kotlinx.serialization maps to JSON objects.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Property names are used as the JSON keys as written, and every field has a default, so absent
 * keys decode to false or null.
 */
@Serializable
data class CallRecordingParameters(
    val enabled: Boolean = false,
    val time_limit: Int? = null,
    val url: String? = null,
    val format: String? = null,
    val record_min_sec: Int? = null,
    val record_on_answer: Boolean = false,
    val record_on_bridge: Boolean = false,
    val record_sample_rate: Int? = null
)
