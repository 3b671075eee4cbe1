package com.valrefen.network.models

/**
 * admit is nullable, so a request can leave the admit value unset.
 */
data class UpdateAudioParticipantRequest(val admit: Boolean?)
