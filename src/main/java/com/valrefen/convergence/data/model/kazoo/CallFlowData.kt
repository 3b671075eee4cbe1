/*
 * Plain serializable record; any key absent from the input decodes to null or an empty list.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Property names, including the snake_case owner_id, are used verbatim as the serialized keys.
 */
@Serializable
data class CallFlowData(
    val id: String? = null,
    val numbers: List<String> = emptyList(),
    val owner_id: String? = null,
    val patterns: List<String> = emptyList(),
    val type: String? = null
)
