/*
 * Serializable pair of walkthrough flags; either key may be absent and then decodes as null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Voip(
    val showDashboardWalkthrough: Boolean? = null,
    val showUsersWalkthrough: Boolean? = null,
)
