/*
 * Serializable holder for an optional numbers_format string, null whenever the field is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class UiFlags(
    val numbers_format: String? = null
)
