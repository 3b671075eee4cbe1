/*
 * Serializable SIP settings record in which every field has a default, so absent keys still
 * decode; ignore_completed_elsewhere defaults to false.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Only realm is a var, so it alone can be reassigned after construction or decoding.
 */
@Serializable
data class Sip(
    val expire_seconds: Int? = null,
    val invite_format: String? = null,
    val method: String? = null,
    val password: String? = null,
    val username: String? = null,
    var realm: String? = null,
    val route: String? = null,
    val ip: String? = null,
    val ignore_completed_elsewhere: Boolean = false,
    val custom_sip_headers: CustomSipHeaders? = null
)
