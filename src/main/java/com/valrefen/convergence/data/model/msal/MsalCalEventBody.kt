/*
 * Serializable value pairing body content text with its content-type string.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

@Serializable
data class MsalCalEventBody(
    val content: String,
    val contentType: String
)
