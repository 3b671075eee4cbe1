/*
 * Wraps one required Boolean value which, unlike the admit and mute fields in the update requests,
 * cannot be null.
 */
package com.valrefen.network.models

data class WaitingRoomRequest(val value: Boolean)
