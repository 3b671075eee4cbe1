/*
 * Serializable payload with one optional folder, which is null when the field is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class MoveRequestData(val folder: String? = null)
