/*
 * Carries a paged response that wraps a list of CallFlowData entries plus request metadata,
 * decoded with kotlinx.serialization.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Property names serve directly as the JSON keys, and the null defaults let missing keys decode.
 */
@Serializable
data class UCCallFlow(
    val data: List<CallFlowData?>? = null,
    val auth_token: String? = null,
    val next_start_key: String? = null,
    val node: String? = null,
    val page_size: Int? = null,
    val request_id: String? = null,
    val revision: String? = null,
    val start_key: String? = null,
    val status: String? = null,
    val timestamp: String? = null,
    val version: String? = null
)
