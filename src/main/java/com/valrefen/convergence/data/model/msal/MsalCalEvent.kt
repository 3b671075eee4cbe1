/*
 * Holds a list of MsalCalEventValue items, plus the optional OData context and next-page link.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MsalCalEvent(
    @SerialName("@odata.context")
    val odatacontext: String? = null,
    @SerialName("@odata.nextLink")
    val odatanextLink: String? = null,
    val value: List<MsalCalEventValue>
)
