/*
 * Holds one extension record for kotlinx.serialization; every field has a default, so missing JSON
 * keys still decode.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Extensions (
    @SerialName("@odata.type") val odataType    : String? = null,
    var id                                      : String? = null,
    var extensionName                           : String? = null,
    var dismissals                              : List<String> = emptyList()
)
