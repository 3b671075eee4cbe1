/*
 * Screen sharing and guest access flags, each paired with a locked flag.
 */
package com.valrefen.network.models

data class ScreenShareInfo(
    val allowGuestLocked: Boolean,
    val enabledLocked: Boolean,
    val allowGuest: Boolean,
    val enabled: Boolean
)
