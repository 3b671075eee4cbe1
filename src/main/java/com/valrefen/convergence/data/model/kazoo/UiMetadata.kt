/*
 * Serializable holder of three optional strings; keys missing from input decode as null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class UiMetadata(
    val origin: String? = null,
    val ui: String? = null,
    val version: String? = null
)
