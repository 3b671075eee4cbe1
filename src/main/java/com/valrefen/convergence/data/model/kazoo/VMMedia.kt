/*
 * Serializable holder for one optional value, null when its key is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class VMMedia(
    val unavailable: String? = null
)
