/*
 * Serializable wrapper holding an optional internal caller ID entry, which stays null when that
 * key is missing.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CallerIdNumber(
    val internal: CallerIDIdentifier?=null,
)
