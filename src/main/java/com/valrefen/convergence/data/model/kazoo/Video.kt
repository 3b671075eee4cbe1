/*
 * Serializable model holding an optional list of codec names, whose individual entries may also be
 * null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val codecs: List<String?>? = null
)
