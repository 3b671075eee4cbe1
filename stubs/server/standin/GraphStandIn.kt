// Stand-in for Microsoft Graph (graph.microsoft.com, v1.0), the calendar calls MSALGraphRepositoryImpl
// makes: GET me/calendarview (startdatetime, enddatetime, select, expand of open extensions with an
// Id filter, orderby, top), GET me/events (select, orderby, top) and PATCH of an event's open
// extension. It keeps each user's events and the extensions written to them, and answers from them.
// Requests carry "Authorization: Bearer <token>"; signIn hands a user a token (MsalSignInStandIn).
package standin

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

object GraphStandIn {
    const val HOST = "graph.microsoft.com"
    /** The id Graph gives an open extension: this prefix and its extensionName. */
    const val EXTENSION_ID_PREFIX = "Microsoft.OutlookServices.OpenTypeExtension."
    const val ANN = "ann@contoso.example"

    class Event(val id: String, val subject: String, val start: Instant, val end: Instant,
                val organizerName: String, val organizerAddress: String,
                val isAllDay: Boolean = false, val isCancelled: Boolean = false, val isOrganizer: Boolean = false,
                val showAs: String = "busy", val location: String = "", val onlineMeetingUrl: String? = null,
                val bodyPreview: String = "", val attendees: List<String> = emptyList()) {
        /** Open extensions by extensionName: their own properties. */
        val extensions = mutableMapOf<String, Map<String, Any?>>()
    }
    class User(val address: String, val name: String) {
        val events = mutableListOf<Event>()
    }

    val users = mutableMapOf<String, User>()
    /** Token to user address. */
    private val tokens = mutableMapOf<String, String>()
    private val gson = GsonBuilder().serializeNulls().create()
    private val graphTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")

    /** Serves graph.microsoft.com from the stand-in HTTPS server. */
    fun start() {
        StandInServers.register(HOST, HttpHandler { handle(it) })
        synchronized(this) { if (users.isEmpty()) reset() }
    }

    /** A new access token for [address]. */
    @Synchronized
    fun signIn(address: String): String {
        require(address in users) { "no Graph user $address" }
        return UUID.randomUUID().toString().also { tokens[it] = address }
    }

    @Synchronized
    fun signOut(token: String) = tokens.remove(token) != null

    /**
     * Starts over with Ann, who has four events around now: one all-day today, one finished half
     * an hour ago, one she organizes in ten minutes with a meeting room link, and one in 45
     * minutes that she dismissed while it was upcoming.
     */
    @Synchronized
    fun reset() {
        users.clear()
        tokens.clear()
        val now = Instant.now()
        val today = now.truncatedTo(ChronoUnit.DAYS)
        users[ANN] = User(ANN, "Ann Lee").apply {
            events += Event("ev-allday", "Company offsite", today, today.plus(1, ChronoUnit.DAYS), "Carol King",
                "carol@contoso.example", isAllDay = true, showAs = "free", location = "Main campus")
            events += Event("ev-finished", "Design review", now.minusSeconds(3600), now.minusSeconds(1800), "Dave Moss",
                "dave@contoso.example", location = "Room 4", attendees = listOf(ANN))
            events += Event("ev-link", "Weekly sync", now.plusSeconds(600), now.plusSeconds(2400), "Ann Lee", ANN,
                isOrganizer = true, location = "https://meetroom-one.example/annlee",
                bodyPreview = "Join at https://meetroom-one.example/annlee", attendees = listOf("dave@contoso.example"))
            events += Event("ev-dismissed", "Budget call", now.plusSeconds(2700), now.plusSeconds(6300), "Erin Fox",
                "erin@contoso.example", showAs = "tentative").apply {
                extensions["com.valrefen.eventinfo"] = mapOf("dismissals" to listOf("UPCOMING"))
            }
        }
    }

    @Synchronized
    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimEnd('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val user = tokens[auth.removePrefix("Bearer ")]?.let { users[it] }
        if (!auth.startsWith("Bearer ") || user == null)
            return error(exchange, 401, "InvalidAuthenticationToken", "Access token is empty or invalid.")
        val parts = path.split('/').drop(1).map { URLDecoder.decode(it, "UTF-8") }
        when {
            exchange.requestMethod == "GET" && parts == listOf("v1.0", "me", "calendarview") -> {
                val from = query["startdatetime"]?.let { parseTime(it) }
                val to = query["enddatetime"]?.let { parseTime(it) }
                if (from == null || to == null)
                    return error(exchange, 400, "ErrorInvalidParameter", "startDateTime and endDateTime are required.")
                list(exchange, user, user.events.filter { it.start < to && it.end > from }, query)
            }
            exchange.requestMethod == "GET" && parts == listOf("v1.0", "me", "events") -> list(exchange, user, user.events, query)
            exchange.requestMethod == "PATCH" && parts.size == 7 && parts.subList(0, 4) == listOf("v1.0", "me", "calendar", "events")
                    && parts[5] == "extensions" -> {
                val event = user.events.firstOrNull { it.id == parts[4] }
                    ?: return error(exchange, 404, "ErrorItemNotFound", "The specified object was not found in the store.")
                val body = gson.fromJson(exchange.requestBody.readBytes().toString(Charsets.UTF_8), Map::class.java)
                    ?: return error(exchange, 400, "BadRequest", "Empty Payload.")
                // The body's own properties replace the extension's; Graph's own keys are not kept.
                event.extensions[parts[6]] = body.entries.associate { it.key.toString() to it.value }
                    .filterKeys { it !in setOf("@odata.type", "id", "extensionName") }
                reply(exchange, 200, extensionJson(parts[6], event.extensions.getValue(parts[6])))
            }
            else -> error(exchange, 404, "BadRequest", "Resource not found for the segment '${parts.lastOrNull()}'.")
        }
    }

    private fun list(exchange: HttpExchange, user: User, events: List<Event>, query: Map<String, String>) {
        var sorted = events.toList()
        query["orderby"]?.let { order ->
            val key = order.substringBefore(' ').toLowerCase()
            sorted = when (key) {
                "start/datetime" -> sorted.sortedBy { it.start }
                "end/datetime" -> sorted.sortedBy { it.end }
                "subject" -> sorted.sortedBy { it.subject }
                else -> return error(exchange, 400, "BadRequest", "Could not find a property named '$key'.")
            }
            if (order.trim().endsWith(" desc", ignoreCase = true)) sorted = sorted.reversed()
        }
        query["top"]?.let { top -> sorted = sorted.take(top.toIntOrNull() ?: return error(exchange, 400, "BadRequest", "Invalid \$top.")) }
        val select = query["select"]?.split(',')?.map { it.trim() }?.toSet()
        // Extensions($filter=Id eq '...') expands the extensions with that id; Extensions alone, all.
        val expand = query["expand"]
        val extensionId = expand?.let { Regex("extensions\\(\\\$filter=id eq '([^']*)'\\)", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }
        val withExtensions = expand?.trim()?.startsWith("extensions", ignoreCase = true) == true
        reply(exchange, 200, mapOf(
            "@odata.context" to "https://$HOST/v1.0/\$metadata#users('${user.address}')/events",
            "value" to sorted.map { event ->
                val json = eventJson(event).filterKeys { select == null || it == "id" || it in select }.toMutableMap()
                if (withExtensions) json["extensions"] = event.extensions
                    .filter { extensionId == null || EXTENSION_ID_PREFIX + it.key == extensionId }
                    .map { extensionJson(it.key, it.value) }
                mapOf("@odata.etag" to "W/\"${event.id.hashCode()}\"") + json
            }))
    }

    private fun eventJson(e: Event): Map<String, Any?> = mapOf(
        "id" to e.id,
        "subject" to e.subject,
        "bodyPreview" to e.bodyPreview,
        "body" to mapOf("contentType" to "text", "content" to e.bodyPreview),
        "organizer" to mapOf("emailAddress" to mapOf("name" to e.organizerName, "address" to e.organizerAddress)),
        "isAllDay" to e.isAllDay,
        "isCancelled" to e.isCancelled,
        "isOrganizer" to e.isOrganizer,
        "showAs" to e.showAs,
        "start" to timeJson(e.start),
        "end" to timeJson(e.end),
        "location" to mapOf("displayName" to e.location, "locationType" to "default"),
        "attendees" to e.attendees.map { address ->
            mapOf("type" to "required", "status" to mapOf("response" to "none", "time" to "0001-01-01T00:00:00Z"),
                "emailAddress" to mapOf("name" to (users[address]?.name ?: address), "address" to address))
        },
        "onlineMeetingUrl" to e.onlineMeetingUrl,
        "webLink" to "https://outlook.office365.com/owa/?itemid=${e.id}&exvsurl=1&path=/calendar/item")

    private fun timeJson(time: Instant) = mapOf("dateTime" to graphTime.format(LocalDateTime.ofInstant(time, ZoneOffset.UTC)), "timeZone" to "UTC")

    private fun extensionJson(name: String, values: Map<String, Any?>) = mapOf(
        "@odata.type" to "#microsoft.graph.openTypeExtension", "id" to EXTENSION_ID_PREFIX + name, "extensionName" to name) + values

    /** An ISO 8601 date and time; one without an offset is UTC, as Graph reads it with no Prefer header. */
    private fun parseTime(text: String): Instant? = try {
        OffsetDateTime.parse(text).toInstant()
    } catch (e: Exception) {
        try { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) } catch (e: Exception) { null }
    }

    private fun error(exchange: HttpExchange, status: Int, code: String, message: String) =
        reply(exchange, status, mapOf("error" to mapOf("code" to code, "message" to message)))

    private fun reply(exchange: HttpExchange, status: Int, body: Map<String, Any?>) =
        StandInServers.respond(exchange, status, gson.toJson(body))

    /** Query options by name, lower case and without OData's "$" (Graph accepts both forms). */
    private fun parseQuery(raw: String?): Map<String, String> =
        StandInServers.parseQuery(raw).mapKeys { it.key.removePrefix("$").toLowerCase() }
}
