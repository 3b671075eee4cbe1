/*
 * Serializable card header pairing optional header text with an optional icon string.
 */
package com.valrefen.convergence.data.model.home

import kotlinx.serialization.Serializable

@Serializable
data class CardHeader(
    val header: String?,
    val icon: String?
)
