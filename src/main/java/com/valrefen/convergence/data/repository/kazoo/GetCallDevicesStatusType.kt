/*
 * Type token whose TypeBase superclass argument keeps CallDevicesStatus available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.CallDevicesStatus
import io.ktor.client.call.TypeBase

class GetCallDevicesStatusType: TypeBase<CallDevicesStatus>()
