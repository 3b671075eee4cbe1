/*
 * Serializable request models for creating a device. KazooCreateDevicePayload wraps the model
 * under the key data, and the model nests the SIP account, verification, media and security
 * settings alongside typealiased models. Without @SerialName, kotlinx.serialization uses the
 * snake_case property names as JSON keys. Only owner_id has a default, so every other field must
 * be supplied.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * A new SIP device; owner_id is the user it belongs to.
 */
@Serializable
data class KazooCreateDevicePayloadModel(
    val name: String,
    val call_forward: KazooCallForward,
    val call_restriction: Map<String, KazooCallRestriction>,
    val device_type: String,
    val enabled: Boolean,
    val sip: KazooSIPAccountCreate,
    val media: KazoomediaCreate,
    val ui_metadata: KazooUiMetadata,
    val owner_id: String? = null
)

/**
 * The request body of a device creation.
 */
@Serializable
data class KazooCreateDevicePayload(val data: KazooCreateDevicePayloadModel)

/**
 * ip, port and password are nullable but have no defaults, so a caller must pass them, even when
 * the value is null.
 */
@Serializable
data class KazooSIPAccountCreate(
    val ip: String?,
    val port: Int?,
    val invite_format: String,
    val method: String,
    val password: String?,
    val verify_options: KazooVerifyOptions,
    val realm: String,
    val username: String
)

@Serializable
data class KazooVerifyOptions(
    val set_trusted_ips: Boolean,
    val verifyEmptyStrings: Boolean,
    val verify_password: Boolean,
    val verify_realm: Boolean
)

/**
 * progress_timeout is a String, not a number.
 */
@Serializable
data class KazoomediaCreate(
    val audio: KazooaudioMediaSetting,
    val progress_timeout: String,
    val rtcp_mux: Boolean,
    val security: KazoosecurityDevice
)

@Serializable
data class KazoosecurityDevice(
    val password: String,
    val encryption_method: String,
    val ignore_missing_crypto: Boolean,
    val method: String
)
