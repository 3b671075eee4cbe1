package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

/***
 * Cal Event Organizer data
 */
@Serializable
data class MsalCalEventOrganizer(
    val emailAddress: EmailAddress
)
