/*
 * Serializable pair of date-time and time-zone strings; only dateTime can be reassigned.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

@Serializable
data class MsalCalEventTime(
    var dateTime: String,
    val timeZone: String,
)
