package com.valrefen.convergencemeetings.utils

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

    val isUserTypeGuest: Boolean
        get() = accessToken == null

    companion object {
        private val instance = AppAuthUtils()

        @JvmStatic
        fun getInstance(): AppAuthUtils = instance
    }
}
