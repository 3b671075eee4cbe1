package com.valrefen.network.models

/**
 * admit is nullable, so a request can leave the admit value unset; mute likewise (it mutes or
 * unmutes the participant's audio).
 */
data class UpdateAudioParticipantRequest(val admit: Boolean?, val mute: Boolean? = null)
