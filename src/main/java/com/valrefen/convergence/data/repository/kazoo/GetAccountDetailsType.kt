/*
 * Type token whose TypeBase superclass argument keeps UCAccount available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.UCAccount
import io.ktor.client.call.TypeBase

class GetAccountDetailsType: TypeBase<UCAccount>()
