/*
 * Carries a serializable system list that decodes as empty when absent, though an explicit null
 * stays null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class DialPlan(
    val system: List<String>? = emptyList(),
)
