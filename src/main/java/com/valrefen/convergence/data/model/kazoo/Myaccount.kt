/*
 * Holds an optional Balance and one optional ShowTab per section, read and written through
 * kotlinx.serialization.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Myaccount(
    val account: ShowTab? = null,
    val balance: Balance? = null,
    val billing: ShowTab? = null,
    val errorTracker: ShowTab? = null,
    val inbound: ShowTab? = null,
    val outbound: ShowTab? = null,
    val service_plan: ShowTab? = null,
    val transactions: ShowTab? = null,
    val twoway: ShowTab? = null,
    val user: ShowTab? = null
)
