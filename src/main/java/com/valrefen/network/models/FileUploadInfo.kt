/*
 * Two boolean flags; instances with the same field values are equal.
 */
package com.valrefen.network.models

data class FileUploadInfo(
    val enabledLocked: Boolean,
    val enabled: Boolean
)
