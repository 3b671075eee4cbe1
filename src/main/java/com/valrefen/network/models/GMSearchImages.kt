/*
 * Holds an image URL, which may be null, and a flag saying whether it is the default image.
 */
package com.valrefen.network.models

data class GMSearchImages(
    val imageUrl: String?,
    val isDefault: Boolean = false
)
