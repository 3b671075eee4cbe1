/*
 * Serializable hotdesk settings; each flag defaults to null when the field is absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Hotdesk(
    val enabled: Boolean? = null,
    val keep_logged_in_elsewhere: Boolean? = null,
    val require_pin: Boolean? = null
)
