/*
 * Declares a serializable class with no properties, so an instance carries no data when encoded.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
class CustomSipHeaders
