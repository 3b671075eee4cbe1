/*
 * Holds nullable number, name and realm strings, each defaulting to null so decoding accepts input
 * that omits any of them.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CallerIDIdentifier(
    val number: String? = null,
    val name: String? = null,
    val realm: String? = null
)
