/*
 * Type token whose TypeBase superclass argument keeps UCUserCallDevices available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.UCUserCallDevices
import io.ktor.client.call.TypeBase

class GetCallDevicesListType: TypeBase<UCUserCallDevices>()
