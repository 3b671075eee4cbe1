// Stand-in for the meeting search service (gmsearch.meetings.example, EnvConfigState.gmSearchUrl),
// which can't be had here: GET /search?q=...&top=n answers with the meeting rooms whose host's
// first or last name, full name, email or room name starts with each word of q, in the
// SearchResponse shape (totalCount, items). It keeps a directory of rooms (addRoom); reset()
// holds the meeting back end's room someroom of Test User and two rooms of other hosts.
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder

object SearchStandIn {
    const val HOST = "gmsearch.meetings.example"

    class Room(val conferenceId: Int, val firstName: String, val lastName: String, val email: String,
               val furl: String, val profileImageUrl: String? = null)

    private val rooms = mutableListOf<Room>()
    private val gson = Gson()

    fun start() {
        StandInServers.register(HOST, HttpHandler { handle(it) })
        synchronized(this) { if (rooms.isEmpty()) reset() }
    }

    @Synchronized
    fun reset() {
        rooms.clear()
        addRoom(Room(700101, "Test", "User", "test.user@company.example", "https://web.meetings.example/someroom"))
        addRoom(Room(700102, "Ann", "Lee", "ann@contoso.example", "https://meetroom-one.example/annlee"))
        addRoom(Room(700103, "Carol", "King", "carol@contoso.example", "https://web.meetings.example/carolking"))
    }

    @Synchronized
    fun addRoom(room: Room) {
        rooms += room
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET" || exchange.requestURI.path.trimEnd('/') != "/search")
            return StandInServers.respond(exchange, 404, """{"error":"not found"}""")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val words = query["q"].orEmpty().toLowerCase().split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return StandInServers.respond(exchange, 400, """{"error":"q is required"}""")
        val top = query["top"]?.toIntOrNull() ?: 20
        val found = rooms.filter { room ->
            val keys = listOf(room.firstName, room.lastName, "${room.firstName} ${room.lastName}", room.email,
                room.furl.substringAfterLast('/')).map { it.toLowerCase() }
            words.all { word -> keys.any { it.startsWith(word) } }
        }
        StandInServers.respond(exchange, 200, gson.toJson(mapOf(
            "totalCount" to found.size,
            "items" to found.take(top).map { mapOf("conferenceId" to it.conferenceId, "firstName" to it.firstName,
                "lastName" to it.lastName, "furl" to it.furl, "profileImageUrl" to it.profileImageUrl) })))
    }
}
