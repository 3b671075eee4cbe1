/*
 * Serializable state holding an optional device, its optional info, and a registration flag
 * defaulting to false.
 */
package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.model.kazoo.DeviceData
import com.valrefen.convergence.data.model.kazoo.DeviceInfo
import kotlinx.serialization.Serializable

@Serializable
data class UserDevices(
    var device: DeviceData?=null,
    var registered: Boolean =false,
    var deviceInfo: DeviceInfo? = null
)
