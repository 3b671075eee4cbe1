// Stand-in for the web-meeting back end, at the three hosts the join chain derives:
//  - the meeting-link host (web.meetings.example, and meetroom-one.example for the calendar's room
//    links): GET /<link path> answers 302 with a Location whose
//    roomId names the room (404 for a link that names no meeting);
//  - the director (director.meetings.example, the link host with "web" swapped for "director"):
//    GET /boot?roomId= answers the meeting server's host as JSON;
//  - the meeting server (UAPI, uapi.meetings.example): the routes of GMWebUAPIServiceAPI. It keeps
//    each meeting's state (participants with roles, join times, mute and waiting status, lock,
//    mute-all, recording, waiting room, friction-free, chat, dial-outs, talkers) and answers every call from
//    it, with the responseType values of the app's UAPIResponseType. It also serves each room's
//    content page (GET /rooms/<room>/content), the web client the app's content tab loads: it
//    defines the functions the app calls (updateAuthToken, startSessionWithAuth, addWhiteboardView,
//    setCameraEnabled, paginate), keeps the webcam session through the webcams routes (at most
//    webcamLimit cameras on at once) and reports back through the app's ContentBridge interface.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.valrefen.convergence.enums.PgiUserTypes
import com.valrefen.convergence.enums.uapi.UAPIResponseType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.JoinMeetingStatus
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

object MeetingBackEnd {
    const val LINK_HOST = "web.meetings.example"
    const val ROOM_LINK_HOST = "meetroom-one.example"
    const val DIRECTOR_HOST = "director.meetings.example"
    const val UAPI_HOST = "uapi.meetings.example"
    private val HOST = PgiUserTypes.USER_TYPE_HOST.toString()
    private val GUEST = PgiUserTypes.USER_TYPE_GUEST.toString()
    private const val LEFT = "LEFT"
    private const val DENIED = "DENIED"
    private const val DISMISSED = "DISMISSED"

    /** A participant not kept alive for this long is taken out of the meeting. */
    @Volatile var idleTimeoutMs = 90_000L

    class Participant(val id: String, val name: String, val email: String?, var role: String, var status: String, val authenticated: Boolean) {
        val timestamp: String = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS"))
        var muted = false
        var screenSharing = false
        var webcam = false
        var audioOnly = false
        var phoneNumber: String? = null
        var dialedBy: String? = null
        /** How loud the participant talks now, 1 to 10, as its client or phone reports it; 0 is silent. */
        var level = 0
        var lastSeen = System.currentTimeMillis()
        val active get() = status == JoinMeetingStatus.JOIN.status || status == JoinMeetingStatus.WAIT.status
    }

    class Chat(val id: String, val userId: String, val name: String, val message: String, val timestamp: Long)

    class Session(val token: String, val roomId: String, val userId: String, val name: String, val email: String?, val role: String, val authenticated: Boolean) {
        var participantId: String? = null
    }

    class Room(val roomId: String, val link: String, val ownerName: String, val ownerEmail: String, val capacity: Int) {
        val participants = LinkedHashMap<String, Participant>()
        val chats = ArrayList<Chat>()
        var locked = false
        var mutedAll = false
        var recording = false
        var waitingRoom = false
        var frictionFree = false
        var ended = false
        var webcamLimit = 4
        var version = 0L
        /** How long the director takes to answer for this room (a slow network). */
        @Volatile var directorDelayMs = 0L
        /** The droidNumSupportedVersions the director gives for this room. */
        @Volatile var droidVersions = "8"
        /** How long the meeting server takes to answer a join it has already taken (a slow server). */
        @Volatile var joinDelayMs = 0L
        val accessNumbers = listOf(
                mapOf("number" to "+1 555 0100 200", "location" to "United States", "phoneType" to "Toll"),
                mapOf("number" to "+44 20 7946 0200", "location" to "United Kingdom", "phoneType" to "Toll"),
                mapOf("number" to "sip:$roomId@$UAPI_HOST", "location" to "VoIP", "phoneType" to "VOIP SIP"))
    }

    private val gson = Gson()
    private val rooms = LinkedHashMap<String, Room>()
    private val sessions = HashMap<String, Session>()
    private val ids = AtomicInteger()
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        started = true
        addRoom("someroom", "Test User", "test.user@company.example")
        addRoom("annlee", "Ann Lee", "ann@contoso.example")
        StandInServers.register(LINK_HOST, HttpHandler { linkHost(it) })
        // The calendar's meeting-room links (GraphStandIn's events) lead to the same rooms.
        StandInServers.register(ROOM_LINK_HOST, HttpHandler { linkHost(it) })
        StandInServers.register(DIRECTOR_HOST, HttpHandler { director(it) })
        StandInServers.register(UAPI_HOST, HttpHandler { uapi(it) })
    }

    /** Holds a meeting reached at https://web.meetings.example/<link>, hosted by the owner's email. */
    @Synchronized
    fun addRoom(link: String, ownerName: String, ownerEmail: String, capacity: Int = 25): Room =
            Room((700000 + ids.incrementAndGet()).toString(), link, ownerName, ownerEmail, capacity).also { rooms[it.roomId] = it }

    @Synchronized
    fun <T> inRoom(roomId: String, block: Room.() -> T): T = rooms.getValue(roomId).block()

    /** The rooms [email] owns. */
    @Synchronized
    fun roomsOf(email: String): List<Room> = rooms.values.filter { it.ownerEmail.equals(email, true) }

    private fun linkHost(exchange: HttpExchange) {
        val link = exchange.requestURI.path.trim('/')
        val room = synchronized(this) { rooms.values.firstOrNull { it.link.equals(link, true) } }
        if (room == null) return StandInServers.respond(exchange, 404, "no meeting at $link", "text/plain")
        exchange.responseHeaders.set("Location", "https://$LINK_HOST/join?roomId=${room.roomId}")
        StandInServers.respond(exchange, 302, "")
    }

    private fun director(exchange: HttpExchange) {
        val roomId = query(exchange)["roomId"]
        val room = synchronized(this) { rooms[roomId] }
        if (exchange.requestURI.path != "/boot" || room == null) {
            return StandInServers.respond(exchange, 404, """{"error":"no room $roomId"}""")
        }
        Thread.sleep(room.directorDelayMs)
        StandInServers.respond(exchange, 200, gson.toJson(mapOf("uapiHost" to UAPI_HOST, "cloudRegion" to "us-east", "droidNumSupportedVersions" to room.droidVersions)))
    }

    private class Reply(val status: Int, val body: Any)

    private fun uapi(exchange: HttpExchange) {
        val parts = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.use { it.readBytes() }.toString(Charsets.UTF_8)
        val json = if (body.isBlank()) JsonObject() else gson.fromJson(body, JsonObject::class.java)
        val auth = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (exchange.requestMethod == "GET" && parts.size == 3 && parts[0] == "rooms" && parts[2] == "content") {
            return StandInServers.respond(exchange, 200, CONTENT_PAGE.replace("ROOM_ID", gson.toJson(parts[1])), "text/html; charset=utf-8")
        }
        val reply = if (parts.size >= 2 && parts[0] == "rooms") {
            if (parts.size == 3 && parts[2] == "events") events(parts[1], auth, query(exchange))
            else synchronized(this) { route(exchange.requestMethod, parts, json, auth) }
        } else Reply(404, error("no route"))
        if (exchange.requestMethod == "POST" && parts.size == 3 && parts[2] == "participants") Thread.sleep(synchronized(this) { rooms[parts[1]] }?.joinDelayMs ?: 0L)
        StandInServers.respond(exchange, reply.status, gson.toJson(reply.body))
    }

    private fun error(message: String) = mapOf("message" to message)

    private fun ok(type: UAPIResponseType, extra: Map<String, Any?> = emptyMap()) = Reply(200, mapOf("responseType" to type.value) + extra)

    private fun route(method: String, parts: List<String>, json: JsonObject, auth: String?): Reply {
        val room = rooms[parts[1]] ?: return Reply(404, error("no room ${parts[1]}"))
        room.expireIdle()
        val path = parts.drop(2).joinToString("/")
        if (method == "POST" && path == "session") return session(room, json, auth)
        val session = sessions[auth]?.takeIf { it.roomId == room.roomId } ?: return Reply(401, error("no room session"))
        val me = session.participantId?.let { room.participants[it] }
        val isHost = (me?.role ?: session.role) == HOST
        if (method == "GET" && path == "") return ok(UAPIResponseType.MEETING_ROOM_INFO, roomInfo(room))
        if (method == "POST" && path == "participants") return join(room, session, json)
        if (room.ended) return Reply(410, error("meeting ended"))
        val reply = when {
            me == null || !me.active -> Reply(403, error("not in the meeting"))
            method == "PUT" && parts.size == 5 && parts[4] == "keepalive" && parts[3] == me.id -> {
                me.lastSeen = System.currentTimeMillis(); return ok(UAPIResponseType.UPDATE_PARTICIPANT)
            }
            method == "POST" && path == "dialout" -> dialOut(room, me, json)
            method == "DELETE" && path == "dialout" -> {
                room.participants.values.filter { it.dialedBy == me.id && it.active }.forEach { it.status = LEFT }
                ok(UAPIResponseType.CANCEL_DIAL_OUT)
            }
            method == "DELETE" && path == "participants/${me.id}" -> {
                me.status = LEFT
                room.participants.values.filter { it.dialedBy == me.id && it.active }.forEach { it.status = LEFT }
                ok(UAPIResponseType.LEAVE_MEETING)
            }
            me.status != JoinMeetingStatus.JOIN.status -> Reply(403, error("waiting to be admitted"))
            parts.size == 4 && parts[2] == "participants" -> participant(room, isHost, method, parts[3], json)
            parts.size == 4 && parts[2] == "audio" -> audio(room, me, isHost, method, parts[3], json)
            method == "POST" && path == "chats" -> {
                room.chats += Chat(UUID.randomUUID().toString(), me.id, me.name, json.get("message")?.asString.orEmpty(), System.currentTimeMillis())
                ok(UAPIResponseType.ADD_CHAT)
            }
            method == "POST" && path == "content" -> content(room, me, isHost, json)
            method == "POST" && path == "webcams/session" -> return Reply(200, mapOf("limit" to room.webcamLimit))
            method == "GET" && path == "webcams" -> return Reply(200, mapOf("webcams" to room.participants.values.filter { it.active && it.webcam }
                    .map { mapOf("id" to it.id, "name" to it.name) }))
            method == "PUT" && path == "webcams/${me.id}" -> {
                val on = json.get("value").asBoolean
                if (on && !me.webcam && room.participants.values.count { it.active && it.webcam } >= room.webcamLimit) {
                    return Reply(409, mapOf("limit" to room.webcamLimit))
                }
                me.webcam = on
                Reply(200, mapOf("webcam" to on))
            }
            !isHost -> Reply(403, error("only a host can do this"))
            method == "DELETE" && path == "" -> {
                room.ended = true
                room.participants.values.filter { it.active }.forEach { it.status = LEFT }
                ok(UAPIResponseType.END_MEETING)
            }
            method == "PATCH" && path == "" -> {
                json.get("locked")?.let { room.locked = it.asBoolean }
                json.get("muted")?.let { muted ->
                    room.mutedAll = muted.asBoolean
                    room.participants.values.filter { it.role != HOST }.forEach { it.muted = muted.asBoolean }
                }
                ok(UAPIResponseType.UPDATE_MEETING)
            }
            method == "PUT" && path == "options/waitingRoom" -> { room.waitingRoom = json.get("value").asBoolean; ok(UAPIResponseType.UPDATE_MEETING_OPTION) }
            method == "PUT" && path == "options/frictionFree" -> { room.frictionFree = json.get("value").asBoolean; ok(UAPIResponseType.UPDATE_MEETING_OPTION) }
            method == "POST" && path == "recording" -> { room.recording = true; ok(UAPIResponseType.START_RECORDING) }
            method == "DELETE" && path == "recording" -> { room.recording = false; ok(UAPIResponseType.STOP_RECORDING) }
            else -> Reply(404, error("no route $method $path"))
        }
        if (reply.status == 200) room.changed()
        return reply
    }

    private fun session(room: Room, json: JsonObject, accessToken: String?): Reply {
        val email = json.get("email")?.takeIf { !it.isJsonNull }?.asString
        val given = listOf("firstName", "lastName").mapNotNull { json.get(it)?.takeIf { v -> !v.isJsonNull }?.asString }.joinToString(" ").trim()
        val authenticated = accessToken != null
        val name = if (authenticated && given.isNotEmpty()) given else "Guest ${ids.incrementAndGet()}"
        val role = if (authenticated && email.equals(room.ownerEmail, true)) HOST else GUEST
        val session = Session(UUID.randomUUID().toString(), room.roomId, "user-${ids.incrementAndGet()}", name, email, role, authenticated)
        sessions[session.token] = session
        return ok(UAPIResponseType.ROOM_SESSION, mapOf("authToken" to session.token, "roomRole" to role, "userId" to session.userId,
                "loginName" to name, "email" to email))
    }

    private fun roomInfo(room: Room) = mapOf(
            "meetingHost" to room.ownerName, "meetingOwnerClientId" to "client-${room.roomId}", "companyId" to "company-1",
            "waitingRoom" to mapOf("enabled" to room.waitingRoom, "enabledLocked" to false),
            "frictionFree" to mapOf("enabled" to room.frictionFree, "enabledLocked" to false),
            "recording" to mapOf("enabled" to room.recording, "enabledLocked" to false),
            "accessNumbers" to room.accessNumbers)

    private fun join(room: Room, session: Session, json: JsonObject): Reply {
        if (room.ended) return Reply(410, error("meeting ended"))
        val isHost = session.role == HOST
        val again = json.get("participantId")?.takeIf { !it.isJsonNull }?.asString?.let { room.participants[it] }
        val participant = if (again != null && again.id == session.participantId && again.active) again else {
            if (room.locked && !isHost) return Reply(423, error("meeting locked"))
            if (room.participants.values.count { it.active && !it.audioOnly } >= room.capacity && !isHost) return Reply(409, error("meeting full"))
            val waits = room.waitingRoom && !isHost && !(room.frictionFree && session.authenticated)
            val status = if (waits) JoinMeetingStatus.WAIT.status else JoinMeetingStatus.JOIN.status
            Participant("part-${ids.incrementAndGet()}", session.name, session.email, session.role, status, session.authenticated).also {
                it.muted = room.mutedAll && !isHost
                room.participants[it.id] = it
                session.participantId = it.id
            }
        }
        participant.lastSeen = System.currentTimeMillis()
        room.changed()
        return ok(UAPIResponseType.JOIN_MEETING, mapOf("participantId" to participant.id, "companyId" to "company-1",
                "sipIdentifier" to "sip:${room.roomId}-${participant.id}@$UAPI_HOST", "joinStatus" to participant.status))
    }

    private fun participant(room: Room, isHost: Boolean, method: String, id: String, json: JsonObject): Reply {
        val target = room.participants[id]?.takeIf { it.active } ?: return Reply(404, error("no participant $id"))
        return when {
            !isHost -> Reply(403, error("only a host can do this"))
            method == "DELETE" -> { target.status = DISMISSED; ok(UAPIResponseType.DISMISS_PARTICIPANT) }
            method == "PATCH" -> {
                json.get("role")?.takeIf { !it.isJsonNull }?.let { target.role = it.asString }
                json.get("admit")?.takeIf { !it.isJsonNull }?.let { admit(room, target, it.asBoolean) }
                ok(UAPIResponseType.UPDATE_PARTICIPANT)
            }
            else -> Reply(404, error("no route $method"))
        }
    }

    /** Lets a waiting participant in, with the phone legs it dialled, or turns it away. */
    private fun admit(room: Room, target: Participant, admit: Boolean) {
        (listOf(target) + room.participants.values.filter { it.dialedBy == target.id }).filter { it.status == JoinMeetingStatus.WAIT.status }
                .forEach { it.status = if (admit) JoinMeetingStatus.JOIN.status else DENIED }
    }

    /** A phone caller dials the room's access number: an audio participant, waiting if the room says so. */
    @Synchronized
    fun dialIn(roomId: String, phone: String): String = inRoom(roomId) {
        val status = if (waitingRoom) JoinMeetingStatus.WAIT.status else JoinMeetingStatus.JOIN.status
        Participant("audio-${ids.incrementAndGet()}", phone, null, GUEST, status, false).also {
            it.audioOnly = true; it.phoneNumber = phone; it.muted = mutedAll
            participants[it.id] = it
            changed()
        }.id
    }

    /** [participantId]'s client (or phone) reports it talking at [level] (1 to 10), or silent at 0. */
    @Synchronized
    fun talk(roomId: String, participantId: String, level: Int) = inRoom(roomId) {
        participants.getValue(participantId).level = level.coerceIn(0, 10)
        changed()
    }

    private fun audio(room: Room, me: Participant, isHost: Boolean, method: String, id: String, json: JsonObject): Reply {
        val target = room.participants[id]?.takeIf { it.active } ?: return Reply(404, error("no audio participant $id"))
        if (!isHost && target != me && target.dialedBy != me.id) return Reply(403, error("only a host can do this"))
        return when (method) {
            "PATCH" -> {
                json.get("mute")?.takeIf { !it.isJsonNull }?.let { target.muted = it.asBoolean }
                json.get("admit")?.takeIf { !it.isJsonNull }?.let { if (isHost) admit(room, target, it.asBoolean) }
                ok(UAPIResponseType.UPDATE_AUDIO_PARTICIPANT)
            }
            "DELETE" -> {
                if (target.audioOnly) target.status = DISMISSED else target.phoneNumber = null
                ok(UAPIResponseType.DISMISS_AUDIO_PARTICIPANT)
            }
            else -> Reply(404, error("no route $method"))
        }
    }

    private fun dialOut(room: Room, me: Participant, json: JsonObject): Reply {
        val number = listOf("countryCode", "phoneNumber").map { json.get(it)?.takeIf { v -> !v.isJsonNull }?.asString.orEmpty() }
        if (number[1].isBlank()) return Reply(400, error("no phone number"))
        val ext = json.get("extension")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val phone = "+${number[0]} ${number[1]}" + (if (ext.isNotEmpty()) " x$ext" else "")
        val leg = Participant("audio-${ids.incrementAndGet()}", "${me.name} (phone)", me.email, me.role, me.status, me.authenticated).also {
            it.audioOnly = true; it.phoneNumber = phone; it.dialedBy = me.id; it.muted = me.muted
        }
        room.participants[leg.id] = leg
        return ok(UAPIResponseType.DIAL_OUT, mapOf("audioId" to leg.id))
    }

    private fun content(room: Room, me: Participant, isHost: Boolean, json: JsonObject): Reply {
        val presenter = json.getAsJsonObject("screenPresenter")?.get("partId")?.asString
        val target = room.participants[presenter]?.takeIf { it.active } ?: return Reply(404, error("no presenter $presenter"))
        if (target != me && !isHost) return Reply(403, error("only a host can do this"))
        target.screenSharing = json.get("action")?.asString == "start"
        return ok(UAPIResponseType.UPDATE_CONTENT, mapOf("contentId" to "screen-${target.id}"))
    }

    /** Answers once the meeting has changed after version since, or after timeout seconds. */
    private fun events(roomId: String, auth: String?, query: Map<String, String>): Reply {
        val since = query["since"]?.toLongOrNull() ?: 0L
        val until = System.currentTimeMillis() + 1000L * (query["timeout"]?.toLongOrNull() ?: 0L).coerceIn(0, 30)
        synchronized(this) {
            val room = rooms[roomId] ?: return Reply(404, error("no room $roomId"))
            val session = sessions[auth]?.takeIf { it.roomId == roomId } ?: return Reply(401, error("no room session"))
            while (room.version <= since && System.currentTimeMillis() < until) {
                (this as Object).wait((until - System.currentTimeMillis()).coerceAtLeast(1))
                room.expireIdle()
            }
            room.expireIdle()
            val me = session.participantId?.let { room.participants[it] }
            return Reply(200, mapOf("since" to room.version, "me" to me?.let { user(it) },
                    "participants" to room.participants.values.filter { it.active }.map { user(it) },
                    "chats" to room.chats.map { mapOf("id" to it.id, "userId" to it.userId, "name" to it.name, "message" to it.message, "timestamp" to it.timestamp) },
                    "locked" to room.locked, "mutedAll" to room.mutedAll, "recording" to room.recording,
                    "waitingRoom" to room.waitingRoom, "frictionFree" to room.frictionFree, "ended" to room.ended) +
                    if (query["talkers"] != "true") emptyMap() else mapOf("talkers" to room.participants.values
                            .filter { it.status == JoinMeetingStatus.JOIN.status && it.level > 0 }.sortedByDescending { it.level }
                            .map { mapOf("participantId" to it.id, "level" to it.level) }))
        }
    }

    private fun user(p: Participant) = mapOf("id" to p.id, "name" to p.name, "email" to p.email, "phoneNumber" to p.phoneNumber, "role" to p.role,
            "status" to p.status, "muted" to p.muted, "audioOnly" to p.audioOnly, "screenSharing" to p.screenSharing, "timestamp" to p.timestamp)

    private fun Room.changed() {
        version++
        (this@MeetingBackEnd as Object).notifyAll()
    }

    private fun Room.expireIdle() {
        val limit = System.currentTimeMillis() - idleTimeoutMs
        val idle = participants.values.filter { it.active && !it.audioOnly && it.lastSeen < limit }
        idle.forEach { p -> p.status = LEFT; participants.values.filter { it.dialedBy == p.id }.forEach { it.status = LEFT } }
        if (idle.isNotEmpty()) changed()
    }

    private fun query(exchange: HttpExchange): Map<String, String> = StandInServers.parseQuery(exchange.requestURI.rawQuery)

    /** The content page; ROOM_ID is replaced by the room's id as a JSON string. */
    private val CONTENT_PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
<style>
body{margin:0;background:#263238;color:#fff;font:16px sans-serif}
#stage{padding:16px;min-height:40vh}
#cams{display:flex;flex-wrap:wrap}
.cam{width:45%;margin:2%;padding:24px 0;background:#1E4B8F;text-align:center;border-radius:6px}
</style></head>
<body>
<div id="stage">Nothing is shared yet</div>
<div id="cams"></div>
<script>
var q = new URLSearchParams(location.search), room = ROOM_ID, me = q.get('participantId'), session = q.get('session');
var bridge = window.ContentBridge, accessToken = null, connected = false, cams = [], page = 0, perPage = 4, poll = null;
function call(method, path, body) {
  return fetch('/rooms/' + room + path, {method: method, body: body ? JSON.stringify(body) : undefined,
      headers: {'Authorization': 'Bearer ' + session, 'Content-Type': 'application/json', 'X-Access-Token': accessToken || ''}})
    .then(function (r) { return r.json().then(function (j) { if (!r.ok) { j.status = r.status; throw j; } return j; }); });
}
function dropped() {
  if (!connected) return;
  connected = false; clearInterval(poll); poll = null; bridge.foxdenSessionDisconnected();
}
function updateAuthToken(token) { accessToken = token; }
function startSessionWithAuth() {
  call('POST', '/webcams/session').then(function () {
    connected = true; bridge.foxdenSessionConnected(); refresh();
    if (!poll) poll = setInterval(refresh, 2000);
  }).catch(dropped);
}
function setCameraEnabled(on) {
  call('PUT', '/webcams/' + me, {value: on}).then(function (j) { bridge.cameraStateChanged(j.webcam); refresh(); })
    .catch(function (e) { if (e.limit) bridge.notifyMaxCameraLimitReached(String(e.limit)); bridge.cameraStateChanged(!on); });
}
function refresh() { call('GET', '/webcams').then(function (j) { cams = j.webcams; draw(); }).catch(dropped); }
function paginate(step) { page = Math.max(0, Math.min(page + step, Math.floor(Math.max(cams.length - 1, 0) / perPage))); draw(); }
function draw() {
  var box = document.getElementById('cams');
  box.innerHTML = '';
  cams.slice(page * perPage, page * perPage + perPage).forEach(function (c) {
    var d = document.createElement('div');
    d.className = 'cam'; d.textContent = c.name;
    d.onclick = function (ev) { ev.stopPropagation(); bridge.setInFullScreenMode('camera'); };
    box.appendChild(d);
  });
}
function addWhiteboardView(contentId, userId) { document.getElementById('stage').textContent = 'Showing ' + contentId + ' of ' + userId; }
document.getElementById('stage').onclick = function (ev) { ev.stopPropagation(); bridge.setInFullScreenMode('screenshare'); };
document.body.onclick = function () { bridge.toggleControls(); };
document.body.ondblclick = function () { bridge.exitFullScreenMode(); };
bridge.onPageReady();
</script></body></html>"""
}
