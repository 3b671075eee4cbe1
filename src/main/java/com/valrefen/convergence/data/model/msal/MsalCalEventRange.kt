/*
 * Serializable range of a recurring event: type, start and end date strings, time zone and
 * occurrence count.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

@Serializable
data class MsalCalEventRange(
    val type: String,
    val startDate: String,
    val endDate: String,
    val recurrenceTimeZone: String,
    val numberOfOccurrences: Int
)
