/*
 * Serializable response envelope that carries a list of DeviceStatus entries alongside request
 * metadata.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an explicit JSON null for any key still decodes.
 */
@Serializable
data class CallDevicesStatus (
    val data: List<DeviceStatus>?,
    val auth_token: String?,
    val node: String?,
    val request_id: String?,
    val status: String?,
    val timestamp: String?,
    val version: String?
)
