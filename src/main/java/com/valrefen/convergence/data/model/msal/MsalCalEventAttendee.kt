/*
 * Serializable value holding an attendee's email address, response status, and free-form type
 * string.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

@Serializable
data class MsalCalEventAttendee(
    val emailAddress: EmailAddress,
    val status: MsalCalEventResponseStatus,
    val type: String
)
