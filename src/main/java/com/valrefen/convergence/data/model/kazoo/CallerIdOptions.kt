/*
 * Serializable caller ID options with an optional outbound_privacy string, which stays null when
 * the key is missing.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CallerIdOptions(
    val outbound_privacy: String?=null,
)
