/*
 * Serializable holder for a security-enforcement flag and method names; missing fields decode as
 * null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Encryption(
    val enforce_security: Boolean? = null,
    val methods: List<String?>? = null
)
