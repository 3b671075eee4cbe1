/*
 * Serializable holder for an optional list of codec names, where each entry may be null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Audio(
    val codecs: List<String?>? = null
)
