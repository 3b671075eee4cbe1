/*
 * Gathers a reservation's pass codes, phone numbers and SIP numbers, with both lists built from
 * PhoneNumber entries; the detail block may be null.
 */
package com.valrefen.network.models

import com.google.gson.annotations.SerializedName

data class Reservation(
    @SerializedName("PassCodes")
    val passCodes: PassCodes,
    @SerializedName("PhoneNumbers")
    val phoneNumbers: List<PhoneNumber>,
    @SerializedName("SIPNumbers")
    val sipNumbers: List<PhoneNumber>,
    @SerializedName("ReservationDetail")
    val reservationDetail: ReservationDetail?
)
