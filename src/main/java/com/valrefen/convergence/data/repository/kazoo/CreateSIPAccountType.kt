/*
 * Type token whose TypeBase superclass argument keeps CallDevice available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.CallDevice
import io.ktor.client.call.TypeBase

class CreateSIPAccountType: TypeBase<CallDevice>()
