/*
 * Acquires Microsoft identity tokens through a PublicClientApplication, which exists only after
 * mActivity has been set. authenticateUser picks an interactive or silent request, and every
 * request shares one callback. That callback writes the token, expiry and user id into the fields,
 * then offers the token (null on cancel or error) on msalAccessTokenChannel. authenticationFailed,
 * set by the callback, makes the next authenticateUser call go interactive. Activity results must
 * be passed to handleInteractiveRequestRedirect so that interactive requests can finish.
 */
package com.valrefen.convergence.data.repository.msal

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.AuthenticationResult
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.valrefen.convergence.data.enums.msal.MsalScopes
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.jvm.toDateTime

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class MSALAuthRepositoryImpl(val client: String) : MSALAuthRepository {

    private var msalPublicClientApplication: PublicClientApplication? = null
    private var mAccounts: List<IAccount> = emptyList()
    var authenticationFailed = false
    /** Serializes token acquisition calls. */
    private val lock = Any()

    /**
     * Each non-null assignment builds a new client app for the current client id; assigning null
     * keeps the previous app. Interactive calls cast this value to Activity, so it must be one
     * when they run.
     */
    var mActivity: Context? = null
        set(value) {
            field = value
            value?.let {
                msalPublicClientApplication = PublicClientApplication(value, getMsalClientId()) }
        }

    override fun getMsalClientId(): String {
        return when (this.client) {
            "pgi" -> {
                "YOUR_PGI_MSAL_CLIENT_ID"
            }
            else -> {
                "YOUR_DEFAULT_MSAL_CLIENT_ID"
            }
        }
    }

    override var msalAccessToken: String? = null
    override var msalAccessTokenExpiresOn: DateTime? = null
    override var msalUserIdentifier: String? = null

    /**
     * Refreshes mAccounts from the app as a side effect; a missing app or any exception leaves it
     * empty, giving 0.
     */
    fun getUserCount(): Int {
        mAccounts = try {
            msalPublicClientApplication?.accounts ?: emptyList<IAccount>()
        } catch (e: Exception) {
            emptyList<IAccount>()
        }
        return mAccounts.size
    }

    override fun getScopes(): Array<String> {
        return arrayOf(
            MsalScopes.USER_READ.scope,
            MsalScopes.CALENDAR_READ.scope,
            MsalScopes.CALENDAR_READ_WRITE.scope
        )
    }

    override fun getMsalAuthorityUrl(): String {
        return "https://login.microsoftonline.com/common"
    }


    /**
     * Requests a token: interactively after a failed attempt, silently when an account
     * is cached, otherwise interactively. The result is delivered through
     * [msalAccessTokenChannel].
     */
    override suspend fun authenticateUser() {
        // The lock only serializes issuing the request; the callback may run after it is released.
        synchronized(lock) {

            with(msalPublicClientApplication) {
                // Runs before the null check, so with no app mAccounts is emptied and the method
                // returns without a request.
                getUserCount()
                if (this == null) return

                // a previous attempt failed, so only an interactive request is tried
                if (authenticationFailed) {
                    if (mActivity != null)
                        acquireToken(mActivity as Activity, getScopes(), onAuthenticationCallback())
                } else if (mAccounts.isNotEmpty())
                    // Silent acquisition always uses the first cached account, even when several
                    // exist.
                    acquireTokenSilentAsync(getScopes(), mAccounts[0], onAuthenticationCallback())
                else if (mActivity != null)
                    acquireToken(mActivity as Activity, getScopes(), onAuthenticationCallback())
            }
        }
    }

    override suspend fun authenticateUserInteractively() {
        synchronized(lock) {

            with(msalPublicClientApplication) {
                if (this == null) return
                if (mActivity != null)
                    acquireToken(mActivity as Activity, getScopes(), onAuthenticationCallback())
            }
        }
    }

    /**
     * Conflated, so a new subscriber sees only the latest token, or null after a failure.
     */
    var msalAccessTokenChannel: ConflatedBroadcastChannel<String?> =
        ConflatedBroadcastChannel<String?>()

    /**
     * A new callback object is built per request, but all of them write the same fields and
     * channel.
     */
    private fun onAuthenticationCallback(): AuthenticationCallback {
        return object : AuthenticationCallback {

            override fun onCancel() {
                /* Failed to acquireToken */
                msalAccessToken = null
                msalAccessTokenExpiresOn = null
                msalAccessTokenChannel.offer(msalAccessToken)
            }

            override fun onError(exception: MsalException?) {
                /* Failed to acquireToken */
                msalAccessToken = null
                msalAccessTokenExpiresOn = null
                msalAccessTokenChannel.offer(msalAccessToken)
                // Unlike onCancel, an error also forces the next authenticateUser call to go
                // interactive.
                authenticationFailed = true
            }

            override fun onSuccess(authenticationResult: AuthenticationResult?) {
                /* Successfully got a token. */
                msalUserIdentifier = authenticationResult?.account?.homeAccountIdentifier?.identifier
                msalAccessToken = authenticationResult?.accessToken
                msalAccessTokenExpiresOn = authenticationResult?.expiresOn?.toDateTime()
                // A successful result that carries no token is treated as a failure for the next
                // attempt.
                authenticationFailed = (msalAccessToken == null)
                msalAccessTokenChannel.offer(msalAccessToken)
            }

        }
    }

    fun handleInteractiveRequestRedirect(requestCode: Int, resultCode: Int, data: Intent?) {
        msalPublicClientApplication?.handleInteractiveRequestRedirect(
            requestCode,
            resultCode,
            data
        )
    }

    // true when the token expires within two minutes (or has already expired)
    override suspend fun isTokenExpired(): Boolean {
        // Minutes are truncated by toInt, so the check is effectively "under three minutes". For
        // example, 179 s left is 2.98 min, which becomes 2 and counts as expired, while 180 s
        // becomes 3 and does not. A past expiry gives a negative span and counts as expired; with
        // no stored expiry the result is false.
        return msalAccessTokenExpiresOn?.run {
            (DateTimeRange(DateTime.now(), this).span.totalMilliseconds / 1000 / 60).toInt() <= 2
        } ?: false
    }

    override suspend fun signOutUser(): Boolean {
        // Looks the account up by the id saved on the last success; returns false if there is no
        // app, no match, or the removal reports false.
        val iAccount = msalPublicClientApplication?.getAccount(msalUserIdentifier)
        return iAccount?.let {
            msalPublicClientApplication?.removeAccount(it) ?: false
        } ?: false
    }

    override suspend fun signOutAllUsers() {
        msalPublicClientApplication?.accounts?.forEach { account ->
            account?.let {
                msalPublicClientApplication?.removeAccount(it)
            }
        }
        // The token fields are cleared, but msalUserIdentifier is kept and nothing is sent on the
        // channel.
        msalAccessToken = null
        msalAccessTokenExpiresOn = null
    }

}
