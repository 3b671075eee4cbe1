/*
 * Serializable pairing of an optional FlowData and module string; each defaults to null when
 * absent from input.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Flow(
    val data: FlowData? = null,
    val module: String? = null
)
