/*
 * Serializable holder of two optional notification settings; a missing key decodes as null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Notifications(
    val first_occurrence: FirstOccurrence? = null,
    val low_balance: LowBalance? = null
)
