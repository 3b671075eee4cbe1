package com.valrefen.network.models

import com.google.gson.annotations.SerializedName

/**
 * The pass codes of a reservation.
 */
data class PassCodes(
    @SerializedName("ParticipantPassCode")
    val participantPassCode: String?,
    @SerializedName("ModeratorPassCode")
    val moderatorPassCode: String?,
    @SerializedName("ListenPassCode")
    val listenPassCode: String?
)
