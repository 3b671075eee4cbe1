/*
 * Holds one device record for kotlinx serialization; every property is nullable and has a default,
 * so keys missing from the input decode without error.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Property names are used as the serialized keys exactly as written; only registered is mutable
 * and defaults to false rather than null.
 */
@Serializable
data class DeviceData(
    val device_type: String? = null,
    val enabled: Boolean? = null,
    val hotdesked: Boolean? = null,
    val id: String? = null,
    val mac_address: String? = null,
    val name: String? = null,
    val owner_id: String? = null,
    val username: String? = null,
    var registered: Boolean? = false
)
