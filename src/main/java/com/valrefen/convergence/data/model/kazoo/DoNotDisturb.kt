/*
 * Decodes a serializable flag whose enabled field reads false when absent from input.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class DoNotDisturb(
    val enabled: Boolean = false,
)
