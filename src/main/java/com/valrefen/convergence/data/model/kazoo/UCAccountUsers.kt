/*
 * Serializable record pairing an optional list of UsersData entries with optional string metadata
 * fields.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any key is missing.
 */
@Serializable
data class UCAccountUsers(
    val data: List<UsersData>? = null,
    val auth_token: String? = null,
    val node: String? = null,
    val request_id: String? = null,
    val revision: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
