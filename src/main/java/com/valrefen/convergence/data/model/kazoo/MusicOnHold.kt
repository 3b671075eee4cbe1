/*
 * Carries one optional media id as a serializable music-on-hold setting.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * The property name is the JSON key; a missing key decodes to null.
 */
@Serializable
data class MusicOnHold(
    val media_id: String? = null
)
