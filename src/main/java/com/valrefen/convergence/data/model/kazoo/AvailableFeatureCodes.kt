/*
 * Holds one decoded response page: a nullable list of call feature code entries, with paging keys,
 * request metadata and status.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * The snake_case property names serve directly as the JSON keys, since no annotation renames them.
 */
@Serializable
data class AvailableFeatureCodes (
    val data: List<CallFeatureCodeData?>?,
    val auth_token: String?,
    val next_start_key: String?,
    val node: String?,
    val page_size: Int?,
    val request_id: String?,
    val revision: String?,
    val start_key: String?,
    val status: String?,
    val timestamp: String?,
    val version: String?
)
