package com.valrefen.network.models

/**
 * Answer to a content (screen share) request.
 */
class ContentResponse(responseType: String? = null) : UAPIResponse(responseType)
