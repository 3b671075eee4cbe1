/*
 * Serializable settings held in Flow.data; each field defaults to null, so input keys that are
 * absent still decode.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class FlowData(
    val can_call_self: Boolean? = null,
    val delay: Int? = null,
    val id: String? = null,
    val strategy: String? = null,
    val timeout: Int? = null
)
