/*
 * Holds the same four Boolean fields as WebcamInfo in the same order, and none may be null.
 */
package com.valrefen.network.models

data class WhiteboardInfo(val allowGuestLocked: Boolean, val enabledLocked: Boolean, val allowGuest: Boolean, val enabled: Boolean)
