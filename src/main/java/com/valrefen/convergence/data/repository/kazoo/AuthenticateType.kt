/*
 * Type token whose TypeBase superclass argument keeps KazooAuthModel available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.KazooAuthModel
import io.ktor.client.call.TypeBase

class AuthenticateType: TypeBase<KazooAuthModel>()
