/*
 * Outermost envelope: its single ReservationGetResult key holds the whole reservation result.
 */
package com.valrefen.network.models

import com.google.gson.annotations.SerializedName

data class ReservationResultResponse(
    @SerializedName("ReservationGetResult")
    val reservationGetResult: ReservationGetResult
)
