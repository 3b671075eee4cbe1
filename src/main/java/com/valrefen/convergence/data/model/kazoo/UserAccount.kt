/*
 * Serializable holder of one optional flag; a missing key gives null, not false.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class UserAccount(
    val showfirstUseWalkthrough: Boolean? = null
)
