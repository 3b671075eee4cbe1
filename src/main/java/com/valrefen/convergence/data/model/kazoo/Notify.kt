/*
 * Serializable wrapper for one optional callback, which is null when the key is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Notify(
    val callback: CallBack? = null
)
