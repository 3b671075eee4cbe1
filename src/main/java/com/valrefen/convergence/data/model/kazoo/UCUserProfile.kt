/*
 * Holds a user's profile details as a serializable value with optional fields and a list of
 * addresses.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Only addresses lacks a default, so decoding fails when that field is absent.
 */
@Serializable
data class UCUserProfile(
    val title: String? = null,
    val role: String? = null,
    val note: String? = null,
    val nicknames: List<String> = emptyList(),
    val birthday: String? = null,
    val assistant: String? = null,
    val addresses: List<UCUserAddress>
)
