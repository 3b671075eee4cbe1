package com.valrefen.network.models

/**
 * Answer to authorizing a user into a room: the session token, the user's role and identity.
 */
class AuthorizeResponse(
    responseType: String? = null,
    val authToken: String? = null,
    val roomRole: String? = null,
    val userId: String? = null,
    val loginName: String = "",
    val email: String? = null
) : UAPIResponse(responseType)
