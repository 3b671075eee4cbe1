/*
 * Immutable user record where only phoneNumber may be null; other fields are required.
 */
package com.valrefen.network.models

data class DynamicScreenUserInfo(
    val partId: String,
    val name: String,
    val phoneNumber: String?,
    val email: String,
)
