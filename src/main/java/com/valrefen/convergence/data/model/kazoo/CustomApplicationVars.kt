/*
 * Serializable class with no properties, which kotlinx encodes as an empty JSON object.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
class CustomApplicationVars
