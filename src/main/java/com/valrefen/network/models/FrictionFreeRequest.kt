/*
 * Wraps a single boolean in a data class, giving it value equality.
 */
package com.valrefen.network.models

data class FrictionFreeRequest(
    val value: Boolean
)
