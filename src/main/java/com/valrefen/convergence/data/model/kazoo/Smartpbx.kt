/*
 * Two nullable feature flags, keyed by their snake_case property names, left null when absent.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class Smartpbx(
    val find_me_follow_me: SmartPBXStatus? = null,
    val call_recording: SmartPBXStatus? = null
)
