/*
 * One page of voicemail records plus paging keys and response metadata, shaped for
 * kotlinx.serialization.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the payload still decode; property names
 * serve directly as the snake_case keys.
 */
@Serializable
data class UCUserVoiceMails(
    val data: List<VMData>? = null,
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
