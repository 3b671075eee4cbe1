/*
 * Wraps only the primary access number read from the ReservationDetail object.
 */
package com.valrefen.network.models

import com.google.gson.annotations.SerializedName

data class ReservationDetail(
        @SerializedName("PrimaryAccessNumber")
        val primaryAccessNumber: String
)
