package com.valrefen.network.models

/**
 * Every meeting-service (UAPI) response names its type; callers compare it with
 * UAPIResponseType values.
 */
open class UAPIResponse(val responseType: String? = null)
