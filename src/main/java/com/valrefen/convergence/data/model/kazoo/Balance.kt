/*
 * Holds three optional display flags for kotlinx.serialization; each defaults to null when
 * omitted.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Balance (
    val show_credit : Boolean? = null,
    val show_minutes: Boolean?= null,
    val show_tab : Boolean? = null
)
