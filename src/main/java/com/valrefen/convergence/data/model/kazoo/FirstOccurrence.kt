package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * The account's first-use notices; either key may be absent.
 */
@Serializable
data class FirstOccurrence(
    val sent_initial_registration: Boolean? = null,
    val sent_initial_call: Boolean? = null
)
