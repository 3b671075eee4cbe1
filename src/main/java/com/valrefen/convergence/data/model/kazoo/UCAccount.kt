/*
 * Holds an account response with an AccountInfo payload beside its auth token and request metadata
 * strings.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when input omits any of these keys.
 */
@Serializable
data class UCAccount(
    val data: AccountInfo? = null,
    val auth_token: String? = null,
    val node: String? = null,
    val request_id: String? = null,
    val revision: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
