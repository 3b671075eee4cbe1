/*
 * Serializable wrapper for one optional AuthRequestPayload under "data", which decodes to null
 * when absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequest(
    val data: AuthRequestPayload? = null
)
