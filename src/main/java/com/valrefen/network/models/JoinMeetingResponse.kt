package com.valrefen.network.models

/**
 * Answer to joining a meeting; joinStatus says whether the user is in or waiting.
 */
class JoinMeetingResponse(
    responseType: String? = null,
    val participantId: String? = null,
    val companyId: String? = null,
    val sipIdentifier: String? = null,
    val joinStatus: String? = null
) : UAPIResponse(responseType)
