/*
 * Type token whose TypeBase superclass argument keeps UCAccountUsers available at runtime.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.UCAccountUsers
import io.ktor.client.call.TypeBase

class GetAllAccountUsersDetailsType: TypeBase<UCAccountUsers>()
