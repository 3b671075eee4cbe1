/*
 * Serializable wrapper for one optional Myaccount value, null when its key is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class UiRestrictions(
    val myaccount: Myaccount? = null
)
