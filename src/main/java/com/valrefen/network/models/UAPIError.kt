package com.valrefen.network.models

import com.google.gson.annotations.SerializedName

/**
 * An error a service reports in its answer.
 */
data class UAPIError(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Message")
    val message: String?
)
