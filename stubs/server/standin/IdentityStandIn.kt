// Stand-in for the meeting identity service (login.meetings.example), the OpenID Connect server
// that AppAuthUtils signs in at and NetworkRequestManager signs out of:
//  - POST /connect/token, password grant: the first sign-in of an email makes its account (named
//    from the email's local part, e.g. test.user@ -> Test User) with that password; later sign-ins
//    must give the same password. Answers an access token, a refresh token and an unsigned ID token
//    whose claims carry the account's name and email;
//  - POST /connect/revocation: the token given is no longer valid.
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

object IdentityStandIn {
    const val HOST = "login.meetings.example"

    class Account(val email: String, val password: String, val firstName: String, val lastName: String)

    private val gson = Gson()
    private val accounts = HashMap<String, Account>()
    /** Every valid access and refresh token, with its account. */
    private val tokens = HashMap<String, Account>()
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        started = true
        StandInServers.register(HOST, HttpHandler { handle(it) })
    }

    private fun handle(exchange: HttpExchange) {
        val form = exchange.requestBody.use { it.readBytes() }.toString(Charsets.UTF_8).split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (status, body) = synchronized(this) {
            when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
                "POST /connect/token" -> token(form)
                "POST /connect/revocation" -> { tokens.remove(form["token"]); 200 to "" }
                else -> 404 to gson.toJson(mapOf("error" to "no route"))
            }
        }
        StandInServers.respond(exchange, status, body)
    }

    private fun error(code: String, description: String) = 400 to gson.toJson(mapOf("error" to code, "error_description" to description))

    private fun token(form: Map<String, String>): Pair<Int, String> {
        if (form["grant_type"] != "password") return error("unsupported_grant_type", "only the password grant")
        val email = form["username"]?.trim()?.toLowerCase().orEmpty()
        val password = form["password"].orEmpty()
        if (email.isEmpty() || password.isEmpty()) return error("invalid_request", "username and password are required")
        val account = accounts.getOrPut(email) {
            val names = email.substringBefore('@').split('.', '_', '-').filter { it.isNotEmpty() }.map { it.capitalize() }
            Account(email, password, names.firstOrNull().orEmpty(), names.drop(1).joinToString(" "))
        }
        if (account.password != password) return error("invalid_grant", "wrong password")
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = account
        tokens[refresh] = account
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf("iss" to "https://$HOST", "sub" to account.email, "aud" to form["client_id"], "iat" to now, "exp" to now + 3600,
                "given_name" to account.firstName, "family_name" to account.lastName, "email" to account.email)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val idToken = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + encoder.encodeToString(gson.toJson(claims).toByteArray()) + "."
        return 200 to gson.toJson(mapOf("token_type" to "Bearer", "access_token" to access, "refresh_token" to refresh, "expires_in" to 3600,
                "id_token" to idToken, "scope" to form["scope"]))
    }
}
