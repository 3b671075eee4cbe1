/*
 * Serializable address and name pair; both keys are required, so decoding fails if either is
 * absent.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

@Serializable
data class EmailAddress(
    val address: String,
    val name: String,
)
