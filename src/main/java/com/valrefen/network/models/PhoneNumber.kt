/*
 * Holds one phone entry decoded by Gson from capitalized JSON keys; only the custom location and
 * the location code may be null.
 */
package com.valrefen.network.models

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
        @SerializedName("CustomLocation")
    val customLocation: String?,
    @SerializedName("Location")
    val location: String,
    @SerializedName("LocationCode")
    val locationCode: String?,
    @SerializedName("Number")
    val number: String,
    @SerializedName("PhoneType")
    val phoneType: String
)
