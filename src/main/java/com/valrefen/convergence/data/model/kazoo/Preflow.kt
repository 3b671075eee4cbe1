/*
 * Serializable class with no properties, so kotlinx.serialization encodes it as an empty object.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
class Preflow
