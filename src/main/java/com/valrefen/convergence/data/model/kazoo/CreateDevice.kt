/*
 * Wraps the device fields under one "data" property, so kotlinx serialization nests them in JSON.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CreateDevice(val data: CreateDeviceFields)
