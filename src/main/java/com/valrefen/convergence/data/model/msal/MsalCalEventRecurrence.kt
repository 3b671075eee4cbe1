/*
 * Pairs an MsalCalEventPattern with an MsalCalEventRange in one kotlinx-serializable recurrence
 * record.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

@Serializable
data class MsalCalEventRecurrence(
    val pattern: MsalCalEventPattern,
    val range: MsalCalEventRange
)
