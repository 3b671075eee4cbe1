/*
 * Holds a serializable response envelope: a list of CallInfoData plus metadata fields, each
 * nullable and defaulting to null, so missing keys decode to null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CallInfo(
    val data: List<CallInfoData>? = null,
    val auth_token: String? = null,
    val node: String? = null,
    val page_size: Int? = null,
    val request_id: String? = null,
    val revision: String? = null,
    val start_key: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
