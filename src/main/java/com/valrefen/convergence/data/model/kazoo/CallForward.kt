/*
 * Holds call-forwarding settings as a serializable record whose snake_case property names are used
 * directly as the serialized keys.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null, and unset fields are left out when
 * encoding unless defaults are encoded.
 */
@Serializable
data class CallForward(
    val direct_calls_only: Boolean? = null,
    val enabled: Boolean? = null,
    val failover: Boolean? = null,
    val ignore_early_media: Boolean? = null,
    val keep_caller_id: Boolean? = null,
    val number: String? = null,
    val require_keypress: Boolean? = null,
    val substitute: Boolean? = null
)
