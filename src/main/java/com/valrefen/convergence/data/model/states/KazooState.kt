package com.valrefen.convergence.data.model.states

import kotlinx.serialization.Serializable

/**
 * The phone platform's last answers: one map a device status, keyed by the Crossbar field names
 * (device_id, device_name, authorizing_realm, registrar_network_address).
 */
@Serializable
data class KazooState(
    var callDevicesStatuses: List<Map<String, String?>> = emptyList()
)
