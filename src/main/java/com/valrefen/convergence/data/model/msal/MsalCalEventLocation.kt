package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

/***
 * Cal Event Location data
 */
@Serializable
data class MsalCalEventLocation(
    val displayName: String,
    val locationType: String? = null,
    val uniqueId: String? = null,
    val uniqueIdType: String? = null
)
