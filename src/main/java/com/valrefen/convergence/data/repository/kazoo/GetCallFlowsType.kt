/*
 * Type token whose TypeBase superclass argument keeps UCCallFlow available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.UCCallFlow
import io.ktor.client.call.TypeBase

class GetCallFlowsType: TypeBase<UCCallFlow>()
