package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Defines which call restrictions (categories of numbers that are blocked and allowed) are set by the user.
 * Each call restriction has an Action key and value in JSON.
 */

@Serializable
data class CallRestriction(
    val caribbean: Action? = null,
    val did_us: Action? = null,
    val emergency: Action? = null,
    val international: Action? = null,
    val toll_us: Action? = null,
    val tollfree_us: Action? = null,
    val unknown: Action? = null
)
