/*
 * Serializable guest record for a card; only the nullable thumbnail can be reassigned after
 * construction.
 */
package com.valrefen.convergence.data.model.home

import kotlinx.serialization.Serializable

@Serializable
data class CardGuestProfile(
    val name: String,
    val initial: String,
    var thumbnail: String?,
    val organizerEmail: String
)
