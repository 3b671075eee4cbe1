/*
 * Serializable low-balance notification state whose two fields default to null when missing.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class LowBalance(
    val last_notification: Long? = null,
    val sent_low_balance: Boolean? = null
)
