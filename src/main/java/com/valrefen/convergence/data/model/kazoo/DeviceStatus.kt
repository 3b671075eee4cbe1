package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * An absent registered field decodes as false; device_id has no default, so it may be null.
 * The device's name and where it registered are given only for a registered device.
 */
@Serializable
data class DeviceStatus(
    val device_id: String?,
    val registered: Boolean = false,
    val device_name: String? = null,
    val authorizing_realm: String? = null,
    val registrar_network_address: String? = null,
)
