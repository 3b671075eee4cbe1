package com.valrefen.convergencemeetings.utils

import io.reactivex.subjects.PublishSubject
import net.openid.appauth.TokenResponse

/**
 * The signed-in user of the meeting identity service: the access token the meeting calls send,
 * and the name and email. A user with no access token is a guest.
 */
class AppAuthUtils private constructor() {
    @Volatile
    var accessToken: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var emailId: String? = null

    /** Each token response of the identity service (sign-in, refresh), for the pages that hold the token. */
    val tokenResponses: PublishSubject<TokenResponse> = PublishSubject.create()

    val isUserTypeGuest: Boolean
        get() = accessToken == null

    companion object {
        private val instance = AppAuthUtils()

        @JvmStatic
        fun getInstance(): AppAuthUtils = instance
    }
}
