package com.valrefen.network.models

/**
 * A dial-in number of a meeting; phoneType "VOIP SIP" marks a SIP address.
 */
data class AccessNumber(
    val number: String? = null,
    val location: String? = null,
    val phoneType: String? = null
)
