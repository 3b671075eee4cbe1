/*
 * Four independent boolean flags; as a data class it compares equal by value and supports copy.
 */
package com.valrefen.network.models

data class FilePresentationInfo(
    val allowGuestLocked: Boolean,
    val enableLocked: Boolean,
    val allowGuest: Boolean,
    val enabled: Boolean
)
