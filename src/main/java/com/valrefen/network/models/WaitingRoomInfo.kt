/*
 * Holds two required, non-null Booleans, enabled and enabledLocked.
 */
package com.valrefen.network.models

data class WaitingRoomInfo(val enabled: Boolean, val enabledLocked: Boolean)
