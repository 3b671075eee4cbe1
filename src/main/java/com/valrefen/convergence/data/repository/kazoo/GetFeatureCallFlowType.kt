/*
 * Type token whose TypeBase superclass argument keeps UCFeatureCallFlow available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.UCFeatureCallFlow
import io.ktor.client.call.TypeBase

class GetFeatureCallFlowType: TypeBase<UCFeatureCallFlow>()
