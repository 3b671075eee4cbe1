package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * The feature code a callflow answers to, such as "voicemail[action=check]" on "97".
 */
@Serializable
data class Featurecode(
    val name: String? = null,
    val number: String? = null
)
