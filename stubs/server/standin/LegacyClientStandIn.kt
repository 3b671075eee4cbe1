// Stand-in for the legacy GM web service's client calls (services.legacy.example, beside
// ReservationStandIn, which hands it every path but /ReservationGet), which can't be had here:
// GET /ClientInfoGet and POST /ClientUpdate (form fields FirstName, LastName), each with
// "Authorization: Bearer <token>" from IdentityStandIn. It keeps clients (name, email, phone,
// address, picture, meeting rooms); a signed-in user it does not know yet gets a new client from the
// identity's name and email, holding the rooms MeetingBackEnd keeps for that email. Client info
// answers the token's client with a new session id; an update with an empty name gets 400; a token
// of no live session gets 401.
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object LegacyClientStandIn {
    class Address(val address1: String, val city: String, val state: String, val postalCode: String, val country: String)

    class Room(val confId: String, val roomName: String, val webMeetingServer: String?, val useHtml5: Boolean,
               val participantPassCode: String, val moderatorPassCode: String, val primaryAccessNumber: String?)

    class Client(val clientId: String, @Volatile var firstName: String, @Volatile var lastName: String, val email: String,
                 val phone: String? = null, val address: Address? = null, val profileImageUrl: String? = null,
                 val rooms: List<Room> = emptyList()) {
        @Volatile var sessionId: String? = null
    }

    private val clients = ConcurrentHashMap<String, Client>()
    private val gson = Gson()

    fun addClient(client: Client) {
        clients[client.clientId] = client
    }

    fun client(clientId: String): Client? = clients[clientId]

    fun handle(exchange: HttpExchange) {
        val session = IdentityStandIn.sessionOf(exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
        if (session == null) {
            StandInServers.respond(exchange, 401, "")
            return
        }
        val client = clients.getOrPut(session.clientId) {
            // A new client holds the meeting rooms the meeting back end keeps for its email.
            Client(session.clientId, session.firstName, session.lastName, session.email, rooms = MeetingBackEnd.roomsOf(session.email).map {
                Room(it.link, "${it.ownerName}'s room", MeetingBackEnd.UAPI_HOST, true, it.roomId, "${it.roomId}9", null)
            })
        }
        when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "GET /ClientInfoGet" -> {
                client.sessionId = UUID.randomUUID().toString()
                StandInServers.respond(exchange, 200, gson.toJson(mapOf("ClientInfoGetResult" to clientInfo(client))))
            }
            "POST /ClientUpdate" -> {
                val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').filter { '=' in it }
                    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8").trim() }
                val first = form["FirstName"].orEmpty()
                val last = form["LastName"].orEmpty()
                if (first.isEmpty() || last.isEmpty()) {
                    StandInServers.respond(exchange, 400, "")
                    return
                }
                client.firstName = first
                client.lastName = last
                StandInServers.respond(exchange, 200, gson.toJson(mapOf("ClientUpdateResult" to
                    mapOf("ClientId" to client.clientId, "FirstName" to first, "LastName" to last))))
            }
            else -> StandInServers.respond(exchange, 404, "")
        }
    }

    private fun clientInfo(client: Client) = mapOf(
        "SessionId" to client.sessionId,
        "ClientDetails" to mapOf(
            "ClientId" to client.clientId,
            "Active" to true,
            "ProfileImageUrl" to client.profileImageUrl,
            "ClientContactDetails" to mapOf(
                "FirstName" to client.firstName, "LastName" to client.lastName, "Email" to client.email,
                "Phone" to client.phone, "PhoneIsDefault" to (client.phone != null),
                "Address" to client.address?.let {
                    mapOf("Address1" to it.address1, "City" to it.city, "State" to it.state, "PostalCode" to it.postalCode, "Country" to it.country)
                }
            )
        ),
        "MeetingRooms" to client.rooms.map {
            mapOf(
                "ConfId" to it.confId, "RoomName" to it.roomName, "ConferenceName" to it.roomName,
                "WebMeetingServer" to it.webMeetingServer, "UseHtml5" to it.useHtml5,
                "ParticipantPassCode" to it.participantPassCode, "ModeratorPassCode" to it.moderatorPassCode,
                "PrimaryAccessNumber" to it.primaryAccessNumber, "ModeratorEmail" to client.email,
                "MeetingRoomUrls" to mapOf(
                    "AttendeeJoinUrl" to "https://web.meetings.example/${it.confId}",
                    "PresenterJoinUrl" to "https://web.meetings.example/${it.confId}?host=1"
                )
            )
        },
        "AudioOnlyConferences" to emptyList<Any>()
    )
}
