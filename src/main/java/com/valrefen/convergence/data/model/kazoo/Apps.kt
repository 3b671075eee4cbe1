/*
 * Serializable class with no properties, so it carries no fields of its own.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
class Apps
