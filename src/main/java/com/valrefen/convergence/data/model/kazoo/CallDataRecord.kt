/*
 * Kotlinx-serializable model of one paged call-record response: a list of records, the keys for
 * the next page, and response metadata.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * The property names are used as the JSON keys. The data list defaults to empty but can still be
 * null.
 */
@Serializable
data class CallDataRecord(
    var data: List<CallData>? = emptyList(),
    val auth_token: String? = null,
    val next_start_key: String? = null,
    val node: String? = null,
    val page_size: String? = null,
    val request_id: String? = null,
    val start_key: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
