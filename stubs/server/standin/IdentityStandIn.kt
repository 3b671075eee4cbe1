// Stand-in for the meeting identity service (login.meetings.example), which can't be had here: the
// sign-out calls of NetworkRequestManager, GET /connect/endsession?all_sessions= and POST
// /connect/revocation (form field token). It keeps the sessions it signed in (signIn gives each an
// access token for a client and the user's name and email); revocation retires the token,
// endsession ends the latest open session or, with all_sessions=true, every open session of that
// session's client. clientOf tells the other stand-ins which client a live token belongs to.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object IdentityStandIn {
    const val HOST = "login.meetings.example"

    class Session(val clientId: String, val firstName: String, val lastName: String, val email: String) {
        val accessToken = UUID.randomUUID().toString()
        @Volatile var tokenLive = true
        @Volatile var open = true
    }

    private val sessions = CopyOnWriteArrayList<Session>()

    fun start() = StandInServers.register(HOST, HttpHandler { handle(it) })

    /** Signs a user of [clientId] in; the session's access token is what the app sends. */
    fun signIn(clientId: String, firstName: String, lastName: String, email: String): Session =
        Session(clientId, firstName, lastName, email).also { sessions += it }

    /** The session whose token is [accessToken], while that token is live and the session open. */
    fun sessionOf(accessToken: String?): Session? =
        sessions.firstOrNull { it.accessToken == accessToken && it.tokenLive && it.open }

    private fun handle(exchange: HttpExchange) {
        when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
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

    private fun form(text: String?) = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
