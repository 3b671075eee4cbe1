/*
 * Serializable on/off flag that decodes to false when the field is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class SmartPBXStatus(
    val enabled: Boolean = false
)
