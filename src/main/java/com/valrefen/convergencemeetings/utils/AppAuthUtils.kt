package com.valrefen.convergencemeetings.utils

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.valrefen.convergence.data.model.states.EnvConfigState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import org.json.JSONObject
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

    /**
     * Signs in at the identity service with the email and password (an AppAuth token request);
     * the user's name and email come from the ID token. [done] runs on the main thread with
     * null, or with the service's error.
     */
    fun signIn(context: Context, email: String, password: String, done: (AuthorizationException?) -> Unit) {
        val identity = Uri.parse(EnvConfigState().identityUrl)
        val config = AuthorizationServiceConfiguration(
                identity.buildUpon().appendEncodedPath("connect/authorize").build(),
                identity.buildUpon().appendEncodedPath("connect/token").build())
        val request = TokenRequest.Builder(config, CLIENT_ID)
                .setGrantType(GRANT_PASSWORD)
                .setScope(SCOPE)
                .setAdditionalParameters(mapOf("username" to email, "password" to password))
                .build()
        val service = AuthorizationService(context)
        service.performTokenRequest(request) { response, ex ->
            service.dispose()
            if (response != null) {
                val claims = JSONObject(String(Base64.decode(response.idToken!!.split('.')[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
                firstName = claims.optString("given_name")
                lastName = claims.optString("family_name")
                emailId = claims.optString("email")
                accessToken = response.accessToken
                tokenResponses.onNext(response)
            }
            done(ex)
        }
    }

    companion object {
        const val CLIENT_ID = "convergence-meetings-android"
        private const val GRANT_PASSWORD = "password"
        private const val SCOPE = "openid profile email offline_access"
        private val instance = AppAuthUtils()

        @JvmStatic
        fun getInstance(): AppAuthUtils = instance
    }
}
