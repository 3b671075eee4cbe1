/*
 * Same shape as the recording flags: remote desktop enabled plus locked.
 */
package com.valrefen.network.models

data class RemoteDesktopInfo(
    val enabledLocked: Boolean,
    val enabled: Boolean
)
