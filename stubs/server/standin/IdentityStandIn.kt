// Stand-in for the meeting identity service (login.meetings.example), which can't be had here: the
// sign-out calls of NetworkRequestManager, GET /connect/endsession?all_sessions= and POST
// /connect/revocation (form field token). It keeps the sessions it signed in (signIn gives each an
// access token for a client and the user's name and email); revocation retires the token,
// endsession ends the latest open session or, with all_sessions=true, every open session of that
// session's client. sessionOf tells the other stand-ins which client a live token belongs to.
// AppAuthUtils signs in at POST /connect/token (password grant): the first sign-in of an email makes
// its account (a new client, named from the email's local part, e.g. test.user@ -> Test User) with
// that password; later sign-ins must give the same password. Each sign-in opens a session and
// answers its access token and an unsigned ID token whose claims carry the name and email.
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object IdentityStandIn {
    const val HOST = "login.meetings.example"

    class Session(val clientId: String, val firstName: String, val lastName: String, val email: String) {
        val accessToken = UUID.randomUUID().toString()
        @Volatile var tokenLive = true
        @Volatile var open = true
    }

    class Account(val clientId: String, val password: String, val firstName: String, val lastName: String, val email: String)

    private val sessions = CopyOnWriteArrayList<Session>()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val gson = Gson()

    fun start() = StandInServers.register(HOST, HttpHandler { handle(it) })

    /** Signs a user of [clientId] in; the session's access token is what the app sends. */
    fun signIn(clientId: String, firstName: String, lastName: String, email: String): Session =
        Session(clientId, firstName, lastName, email).also { sessions += it }

    /** The session whose token is [accessToken], while that token is live and the session open. */
    fun sessionOf(accessToken: String?): Session? =
        sessions.firstOrNull { it.accessToken == accessToken && it.tokenLive && it.open }

    private fun handle(exchange: HttpExchange) {
        when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "POST /connect/token" -> {
                val (status, body) = token(form(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
                StandInServers.respond(exchange, status, body)
            }
            "GET /connect/endsession" -> {
                val all = form(exchange.requestURI.rawQuery)["all_sessions"] == "true"
                val latest = sessions.lastOrNull { it.open }
                sessions.filter { it === latest || (all && latest != null && it.clientId == latest.clientId) }
                    .forEach { it.open = false }
                StandInServers.respond(exchange, 200, "", "text/plain")
            }
            "POST /connect/revocation" -> {
                val token = form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))["token"]
                if (token == null) {
                    StandInServers.respond(exchange, 400, """{"error":"invalid_request"}""")
                } else {
                    // As OAuth revocation does, an unknown token is answered like a known one.
                    sessions.filter { it.accessToken == token }.forEach { it.tokenLive = false }
                    StandInServers.respond(exchange, 200, "", "text/plain")
                }
            }
            else -> StandInServers.respond(exchange, 404, "")
        }
    }

    private fun error(code: String, description: String) = 400 to gson.toJson(mapOf("error" to code, "error_description" to description))

    private fun token(form: Map<String, String>): Pair<Int, String> {
        if (form["grant_type"] != "password") return error("unsupported_grant_type", "only the password grant")
        val email = form["username"]?.trim()?.toLowerCase().orEmpty()
        val password = form["password"].orEmpty()
        if (email.isEmpty() || password.isEmpty()) return error("invalid_request", "username and password are required")
        val account = accounts.computeIfAbsent(email) {
            val names = email.substringBefore('@').split('.', '_', '-').filter { it.isNotEmpty() }.map { it.capitalize() }
            Account("C-" + UUID.randomUUID(), password, names.firstOrNull().orEmpty(), names.drop(1).joinToString(" "), email)
        }
        if (account.password != password) return error("invalid_grant", "wrong password")
        val session = signIn(account.clientId, account.firstName, account.lastName, account.email)
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf("iss" to "https://$HOST", "sub" to account.clientId, "aud" to form["client_id"], "iat" to now, "exp" to now + 3600,
                "given_name" to account.firstName, "family_name" to account.lastName, "email" to account.email)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val idToken = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + encoder.encodeToString(gson.toJson(claims).toByteArray()) + "."
        return 200 to gson.toJson(mapOf("token_type" to "Bearer", "access_token" to session.accessToken, "expires_in" to 3600,
                "id_token" to idToken, "scope" to form["scope"]))
    }

    private fun form(text: String?) = StandInServers.parseQuery(text)
}
