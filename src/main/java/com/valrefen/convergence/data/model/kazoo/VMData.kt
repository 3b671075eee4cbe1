/*
 * Serializable record whose fields all default to null, so decoding still succeeds when any key is
 * missing.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class VMData(
    val id: String? = null,
    val mailbox: String? = null,
    val messages: Int? = null,
    val name: String? = null,
    val owner_id: String? = null
)
