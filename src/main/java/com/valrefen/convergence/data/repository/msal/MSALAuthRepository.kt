/*
 * Declares the MSAL sign-in contract: authority, client id and scopes, silent or interactive token
 * acquisition, expiry check, sign-out, and the cached token, expiry and user identifier.
 */
package com.valrefen.convergence.data.repository.msal

import com.soywiz.klock.DateTime

interface MSALAuthRepository {

    fun getMsalAuthorityUrl(): String
    fun getMsalClientId(): String
    fun getScopes(): Array<String>

    suspend fun authenticateUser()
    suspend fun authenticateUserInteractively()

    suspend fun isTokenExpired(): Boolean
    suspend fun signOutUser(): Boolean
    suspend fun signOutAllUsers()

    var msalAccessToken: String?
    var msalAccessTokenExpiresOn: DateTime?
    var msalUserIdentifier: String?
}
