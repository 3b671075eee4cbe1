// Stand-in for the legacy GM web service's reservation look-up (host services.legacy.example,
// GET /ReservationGet?ConfId=...), which can't be had here. It keeps conferences (added with
// addConference) and answers each look-up from them in the ReservationResultResponse shape; an
// unknown conference gets an error entry. failNext(n) makes the next n requests fail with 503, as
// an overloaded service does. The service's other calls go to LegacyClientStandIn.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Conferences live in a concurrent map keyed by ConfId, so a later addConference with the same id
 * replaces the earlier one. Only the /ReservationGet path reaches handle. Each request there bumps
 * requests, 503 answers included, and the failure countdown drops by one per request without going
 * below zero. A found conference's first phone number becomes PrimaryAccessNumber, or null when it
 * has none.
 */
object ReservationStandIn {
    const val HOST = "services.legacy.example"

    /** A dial-in number: its number, location and type (Toll, Local, ...). */
    data class Number(val number: String, val location: String, val type: String, val locationCode: String? = null)

    private class Conference(
        val participantPassCode: String, val moderatorPassCode: String, val listenPassCode: String,
        val phoneNumbers: List<Number>, val sipNumbers: List<Number>
    )

    private val conferences = ConcurrentHashMap<String, Conference>()
    private val failures = AtomicInteger()
    val requests = AtomicInteger()

    fun start() = StandInServers.register(HOST, HttpHandler {
        if (it.requestURI.path == "/ReservationGet") handle(it) else LegacyClientStandIn.handle(it)
    })

    fun addConference(
        confId: String, participantPassCode: String, moderatorPassCode: String, listenPassCode: String,
        phoneNumbers: List<Number>, sipNumbers: List<Number> = emptyList()
    ) {
        conferences[confId] = Conference(participantPassCode, moderatorPassCode, listenPassCode, phoneNumbers, sipNumbers)
    }

    fun failNext(count: Int) = failures.set(count)

    private fun handle(exchange: HttpExchange) {
        requests.incrementAndGet()
        val path = exchange.requestURI.path
        if (exchange.requestMethod != "GET" || path != "/ReservationGet") {
            StandInServers.respond(exchange, 404, "")
            return
        }
        if (failures.getAndUpdate { if (it > 0) it - 1 else 0 } > 0) {
            StandInServers.respond(exchange, 503, "")
            return
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val confId = query["ConfId"].orEmpty()
        val result = JsonObject()
        val conference = conferences[confId]
        if (conference == null) {
            result.add("Reservation", JsonNull.INSTANCE)
            result.add("Errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("Code", "ReservationNotFound")
                    addProperty("Message", "No reservation for conference '$confId'")
                })
            })
        } else {
            result.add("Reservation", JsonObject().apply {
                add("PassCodes", JsonObject().apply {
                    addProperty("ParticipantPassCode", conference.participantPassCode)
                    addProperty("ModeratorPassCode", conference.moderatorPassCode)
                    addProperty("ListenPassCode", conference.listenPassCode)
                })
                add("PhoneNumbers", numbers(conference.phoneNumbers))
                add("SIPNumbers", numbers(conference.sipNumbers))
                add("ReservationDetail", JsonObject().apply {
                    addProperty("PrimaryAccessNumber", conference.phoneNumbers.firstOrNull()?.number)
                })
            })
            result.add("Errors", JsonNull.INSTANCE)
        }
        StandInServers.respond(exchange, 200, JsonObject().apply { add("ReservationGetResult", result) }.toString())
    }

    private fun numbers(list: List<Number>) = JsonArray().apply {
        list.forEach { n ->
            add(JsonObject().apply {
                addProperty("CustomLocation", null as String?)
                addProperty("Location", n.location)
                addProperty("LocationCode", n.locationCode)
                addProperty("Number", n.number)
                addProperty("PhoneType", n.type)
            })
        }
    }
}
