/*
 * Serializable holder of four optional strings, each defaulting to null when missing from decoded
 * input.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class PortalApps(
    val api_url: String? = null,
    val id: String? = null,
    val label: String? = null,
    val name: String? = null
)
