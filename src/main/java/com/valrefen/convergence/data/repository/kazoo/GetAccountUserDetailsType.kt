/*
 * Type token whose TypeBase superclass argument keeps UCAccountUser available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.UCAccountUser
import io.ktor.client.call.TypeBase

class GetAccountUserDetailsType: TypeBase<UCAccountUser>()
