/*
 * Serializable record pairing a response string with a time string.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

@Serializable
data class MsalCalEventResponseStatus(
    val response: String,
    val time: String,
)
