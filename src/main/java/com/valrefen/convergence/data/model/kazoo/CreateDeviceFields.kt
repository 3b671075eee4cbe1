/*
 * Serializable device fields; the snake_case property names become JSON keys as written, and none
 * has a default.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CreateDeviceFields(
    val name: String,
    val device_type: String,
    val owner_id: String,
    val sip: Sip,
    val media: Media,
    val provision: Provision
)
