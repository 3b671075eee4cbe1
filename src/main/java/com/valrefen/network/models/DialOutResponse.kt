package com.valrefen.network.models

/**
 * Answer to a dial-out request.
 */
class DialOutResponse(responseType: String? = null) : UAPIResponse(responseType)
