/*
 * Serializable address with an optional string and its type labels.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when either field is absent.
 */
@Serializable
data class UCUserAddress(
    val address: String? = null,
    val types: List<String> = emptyList()
)
