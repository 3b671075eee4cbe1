/*
 * Serializable request body wrapping a MoveRequestData payload; data may be omitted and then
 * defaults to null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class VoiceMailMsgMoveRequest (
    val data: MoveRequestData? = null

)
