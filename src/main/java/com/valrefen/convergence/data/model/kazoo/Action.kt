/*
 * Serializable wrapper for one optional action string, which is null when the key is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val action: String? = null
)
