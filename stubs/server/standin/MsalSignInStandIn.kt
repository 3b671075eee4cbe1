// Stand-in for Microsoft sign-in behind MSALAuthRepository. The app's MSALAuthRepositoryImpl signs
// in through MSAL, which opens Microsoft's sign-in page in a browser; that can't be had here. This
// one signs a Graph stand-in user in without a page and hands out that user's token, valid for an
// hour; signing out withdraws the token from the Graph stand-in.
package standin

import com.soywiz.klock.DateTime
import com.valrefen.convergence.data.enums.msal.MsalScopes
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository

class MsalSignInStandIn(private val user: String = GraphStandIn.ANN) : MSALAuthRepository {
    override var msalAccessToken: String? = null
    override var msalAccessTokenExpiresOn: DateTime? = null
    override var msalUserIdentifier: String? = null

    override fun getMsalAuthorityUrl() = "https://login.microsoftonline.com/common"
    override fun getMsalClientId() = "standin-client"
    override fun getScopes() = arrayOf(MsalScopes.USER_READ.scope, MsalScopes.CALENDAR_READ.scope, MsalScopes.CALENDAR_READ_WRITE.scope)

    /** Keeps a token that is still good, as a silent sign-in does; else signs in again. */
    override suspend fun authenticateUser() {
        if (msalAccessToken == null || isTokenExpired()) authenticateUserInteractively()
    }

    override suspend fun authenticateUserInteractively() {
        msalAccessToken = GraphStandIn.signIn(user)
        msalAccessTokenExpiresOn = DateTime(DateTime.now().unixMillis + 3_600_000)
        msalUserIdentifier = user
    }

    override suspend fun isTokenExpired(): Boolean =
        msalAccessTokenExpiresOn?.let { it.unixMillis - DateTime.now().unixMillis <= 2 * 60_000 } ?: false

    override suspend fun signOutUser(): Boolean {
        val signedOut = msalAccessToken?.let { GraphStandIn.signOut(it) } ?: false
        msalAccessToken = null
        msalAccessTokenExpiresOn = null
        return signedOut
    }

    override suspend fun signOutAllUsers() {
        signOutUser()
    }
}
