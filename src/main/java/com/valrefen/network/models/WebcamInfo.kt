/*
 * Holds four required Booleans, where allowGuest and enabled each have a matching Locked flag.
 */
package com.valrefen.network.models

data class WebcamInfo(val allowGuestLocked: Boolean, val enabledLocked: Boolean, val allowGuest: Boolean, val enabled: Boolean)
