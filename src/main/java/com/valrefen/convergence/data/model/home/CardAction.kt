/*
 * Serializable card action with optional text and icon and a reassignable link.
 */
package com.valrefen.convergence.data.model.home

import kotlinx.serialization.Serializable

@Serializable
data class CardAction(
    val text: String?,
    val icon: String?,
    var link: String?
)
