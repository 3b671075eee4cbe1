/*
 * Same two-flag shape as FileUploadInfo, but a separate type that cannot be used in its place.
 */
package com.valrefen.network.models

data class FrictionFreeInfo(
    val enabledLocked: Boolean,
    val enabled: Boolean
)
