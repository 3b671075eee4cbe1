/*
 * Serializable auth request body; both fields are optional and default to null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequestPayload(
    val account_name: String? = null,
    val credentials: String? = null
)
