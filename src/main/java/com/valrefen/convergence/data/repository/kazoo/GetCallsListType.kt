/*
 * Type token whose TypeBase superclass argument keeps CallDataRecord available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.CallDataRecord
import io.ktor.client.call.TypeBase

class GetCallsListType: TypeBase<CallDataRecord>()
