/*
 * Call-back settings read and written by kotlinx.serialization, where any absent field takes its
 * default value.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * The snake_case property names are used unchanged as the serialized keys.
 */
@Serializable
data class CallBack(
    val attempts: Int? = null,
    val disabled: Boolean = false,
    val interval_s: Int? = null,
    val number: String? = null,
    val schedule: List<Int> = emptyList(),
    val timeout_s: Int? = null
)
