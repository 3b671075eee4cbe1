/*
 * Pairs the fetched reservation with an optional list of UAPIError entries returned alongside it.
 */
package com.valrefen.network.models

import com.google.gson.annotations.SerializedName

data class ReservationGetResult(
    @SerializedName("Reservation")
    val reservation: Reservation,
    @SerializedName("Errors")
    val errors: List<UAPIError>?
)
