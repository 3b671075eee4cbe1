package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * An absent registered field decodes as false; device_id has no default, so it may be null.
 */
@Serializable
data class DeviceStatus(
    val device_id: String?,
    val registered: Boolean = false,
)
