/*
 * Serializes an endpoint's id, model, family and brand; property names serve as the keys, and
 * missing fields default to null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Provision(
    val id: String? = null,
    val endpoint_model: String? = null,
    val endpoint_family: String? = null,
    val endpoint_brand: String? = null
)
