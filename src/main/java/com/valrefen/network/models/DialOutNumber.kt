package com.valrefen.network.models

/**
 * A saved dial-out number; lastUsed is when it was last dialled, in milliseconds.
 */
data class DialOutNumber(
    val countryCode: String? = null,
    val phoneNumber: String? = null,
    val lastUsed: Long? = null
)
