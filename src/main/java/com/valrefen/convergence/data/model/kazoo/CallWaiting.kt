/*
 * Serializable call-waiting setting whose enabled flag is false when omitted.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CallWaiting(val enabled: Boolean = false)
