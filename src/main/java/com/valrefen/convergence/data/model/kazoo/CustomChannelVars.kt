/*
 * Holds optional string values that kotlinx.serialization maps to and from a keyed object.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes as null, and each snake_case property
 * name is its serialized key.
 */
@Serializable
data class CustomChannelVars(
    val account_id: String? = null,
    val bridge_id: String? = null,
    val channel_authorized: String? = null,
    val ecallmgr_node: String? = null,
    val global_resource: String? = null,
    val matched_number: String? = null,
    val original_number: String? = null,
    val realm: String? = null,
    val reseller_id: String? = null,
    val resource_id: String? = null,
    val resource_type: String? = null
)
