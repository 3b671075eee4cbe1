/*
 * Serializable model of a call feature code record, where every field and every list entry may be
 * null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CallFeatureCodeData(
    val featurecode: Featurecode?,
    val id: String?,
    val numbers: List<String?>?,
    val patterns: List<String?>?
)
