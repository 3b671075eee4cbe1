/*
 * Serializable pair of external and internal values, each left null when absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Ringtones(
    val external: String? = null,
    val internal: String? = null
)
