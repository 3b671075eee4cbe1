/*
 * Serializable pairing of optional myaccount and voip entries, each defaulting to null when
 * missing.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class UiHelp(
    val myaccount: UserAccount? = null,
    val voip: Voip? = null
)
