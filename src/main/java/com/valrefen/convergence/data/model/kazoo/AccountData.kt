/*
 * Serializable account record whose snake_case property names are used directly as the JSON keys.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when any key is missing.
 */
@Serializable
data class AccountData(
    val account_id: String? = null,
    val account_name: String? = null,
    val apps: List<PortalApps?>? = null,
    val is_reseller: Boolean? = null,
    val language: String? = null,
    val owner_id: String? = null,
    val reseller_id: String? = null
)
