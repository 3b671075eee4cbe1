/*
 * Serializable contact list setting with a nullable exclude flag, which stays null when the key is
 * missing.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class ContactList(
    val exclude: Boolean?=null,
)
