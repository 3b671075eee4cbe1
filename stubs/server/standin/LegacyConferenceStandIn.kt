// Stand-in for the legacy conference service that a legacy meeting room talks to over a web socket
// (wss://<the room's WEB_MEETING_SERVER>/pia), which can't be had here. It keeps each conference's
// participants (name, part type, mute), talkers, recording, state (active / ended) and links to
// other conferences, and answers the room's requests from them: login (by the conference's
// participant, moderator or listen pass code), watch, mute, muteall, leave, end, with the result
// codes of PiaResultCodes and the watch status of PIAWebSocketStatus. Every change is sent to the
// watchers of the conference (and of the conferences linked to it) as a PIAWebSocketEventType event.
// A web socket needs its own listener, so this serves TLS (the stand-ins' certificate) on a free
// loopback port; [address] is the WEB_MEETING_SERVER value that reaches it.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrefen.convergence.constants.PiaResultCodes
import com.valrefen.convergence.enums.pia.PIAPartType
import com.valrefen.convergence.enums.pia.PIAWebSocketEventType
import com.valrefen.convergence.enums.pia.PIAWebSocketStatus
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object LegacyConferenceStandIn {
    const val HOST = "conference.legacy.example"

    class Participant(val partId: String, val confId: String, val name: String, val partType: PIAPartType) {
        @Volatile var muted = false
        var sessionId: String? = null
        var socket: WebSocket? = null
    }

    class Conference(val confId: String, val name: String, val passCodes: Map<String, PIAPartType>) {
        val participants = LinkedHashMap<String, Participant>()
        /** partId -> the talker's level, 1 to 10. */
        val talkers = LinkedHashMap<String, Int>()
        val links = LinkedHashSet<String>()
        @Volatile var ended = false
        var recording = false
    }

    private val conferences = HashMap<String, Conference>()
    private val sessions = HashMap<String, Participant>()
    private val ids = AtomicInteger()
    private var server: MockWebServer? = null

    /** The WEB_MEETING_SERVER of a room held here. */
    val address: String get() = "$HOST:${server!!.port}"

    @Synchronized
    fun start() {
        if (server != null) return
        val password = "standin".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(File(System.getProperty("standin.keystore", "target/standin/standin.p12"))).use { load(it, password) }
        }
        val context = SSLContext.getInstance("TLS")
        context.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, password) }.keyManagers, null, null)
        server = MockWebServer().apply {
            useHttps(context.socketFactory, false)
            setDispatcher(object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    if (request.path == "/pia") MockResponse().withWebSocketUpgrade(Connection()) else MockResponse().setResponseCode(404)
            })
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
    }

    @Synchronized
    fun addConference(confId: String, name: String, participantPassCode: String, moderatorPassCode: String, listenPassCode: String) {
        conferences[confId] = Conference(confId, name, mapOf(participantPassCode to PIAPartType.NORMAL,
            moderatorPassCode to PIAPartType.MODERATOR, listenPassCode to PIAPartType.LISTEN_ONLY))
    }

    /** Dials [name] into the conference by phone (no web socket); answers its partId. */
    @Synchronized
    fun addParticipant(confId: String, name: String, partType: PIAPartType = PIAPartType.NORMAL): String {
        val conference = conferences.getValue(confId)
        val participant = Participant("part-${ids.incrementAndGet()}", confId, name, partType)
        conference.participants[participant.partId] = participant
        broadcast(conference, partInfo(participant, false))
        return participant.partId
    }

    /** [partId] talks at [level] (1 to 10), or stops talking at 0. */
    @Synchronized
    fun talk(confId: String, partId: String, level: Int) {
        val conference = conferences.getValue(confId)
        if (level > 0) conference.talkers[partId] = level.coerceAtMost(10) else conference.talkers.remove(partId)
        group(conference).forEach { broadcast(it, talker(it), linked = false) }
    }

    @Synchronized
    fun setRecording(confId: String, recording: Boolean) {
        val conference = conferences.getValue(confId)
        conference.recording = recording
        broadcast(conference, confInfo(conference), linked = false)
    }

    /** Links (or unlinks) two conferences: each one's watchers see the other's participants and talkers. */
    @Synchronized
    fun link(confId: String, otherConfId: String, linked: Boolean) {
        val pair = listOf(conferences.getValue(confId), conferences.getValue(otherConfId))
        pair.forEachIndexed { i, conference ->
            val other = pair[1 - i]
            if (linked) conference.links += other.confId else conference.links -= other.confId
            val type = if (linked) PIAWebSocketEventType.CONFLINK else PIAWebSocketEventType.CONFUNLINK
            broadcast(conference, event(type, conference).apply { addProperty("linkedConfId", other.confId) }, linked = false)
            if (linked) other.participants.values.forEach { broadcast(conference, partInfo(it, false), linked = false) }
            broadcast(conference, talker(conference), linked = false)
        }
    }

    /** The service drops [partId]'s session: its watch is lost and its later requests are refused. */
    @Synchronized
    fun dropSession(confId: String, partId: String) {
        val participant = conferences.getValue(confId).participants.getValue(partId)
        sessions.remove(participant.sessionId)
        participant.socket?.send(event(PIAWebSocketEventType.WATCHLOST, conferences.getValue(confId)).toString())
        participant.socket = null
    }

    @Synchronized
    fun participants(confId: String): List<Participant> = conferences.getValue(confId).participants.values.toList()

    fun isEnded(confId: String) = conferences.getValue(confId).ended

    /** One room's web socket: its requests, each answered with the action and a result or status. */
    private class Connection : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = JsonParser.parseString(text).asJsonObject
            val reply = synchronized(LegacyConferenceStandIn) { handle(webSocket, request) }
            reply.addProperty("action", request.get("action")?.asString)
            webSocket.send(reply.toString())
            if (request.get("action")?.asString == "watch" && reply.get("status").asInt == PIAWebSocketStatus.SUCCESS.value) {
                synchronized(LegacyConferenceStandIn) { snapshot(webSocket, request.get("sessionId").asString) }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            detach(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = detach(webSocket)

        private fun detach(webSocket: WebSocket) = synchronized(LegacyConferenceStandIn) {
            sessions.values.filter { it.socket === webSocket }.forEach { it.socket = null }
        }
    }

    private fun handle(socket: WebSocket, request: JsonObject): JsonObject {
        val action = request.get("action")?.asString
        if (action == "login") {
            val conference = conferences[request.get("confId")?.asString.orEmpty()]
            val partType = conference?.passCodes?.get(request.get("passCode")?.asString.orEmpty())
            if (conference == null || conference.ended || partType == null) return result(PiaResultCodes.RESPONSE_INVALID_CONFID)
            val participant = Participant("part-${ids.incrementAndGet()}", conference.confId, request.get("name")?.asString.orEmpty(), partType)
            participant.sessionId = UUID.randomUUID().toString()
            conference.participants[participant.partId] = participant
            sessions[participant.sessionId!!] = participant
            broadcast(conference, partInfo(participant, false))
            return result(PiaResultCodes.RESPONSE_SUCCESS).apply {
                addProperty("sessionId", participant.sessionId)
                addProperty("partId", participant.partId)
                addProperty("partType", partType.value)
            }
        }
        val me = sessions[request.get("sessionId")?.asString.orEmpty()]
        if (action == "watch") {
            me?.socket = socket
            return JsonObject().apply { addProperty("status", (if (me == null) PIAWebSocketStatus.INVALIDSID else PIAWebSocketStatus.SUCCESS).value) }
        }
        me ?: return result(PiaResultCodes.RESPONSE_INVALID_SESSIONID)
        val conference = conferences.getValue(me.confId)
        when (action) {
            "mute" -> {
                me.muted = request.get("mute").asBoolean
                broadcast(conference, partInfo(me, false))
            }
            "muteall" -> conference.participants.values.filter { it.partType != PIAPartType.MODERATOR }.forEach {
                it.muted = request.get("mute").asBoolean
                broadcast(conference, partInfo(it, false))
            }
            "leave" -> {
                conference.participants.remove(me.partId)
                sessions.remove(me.sessionId)
                broadcast(conference, partInfo(me, true))
                if (conference.talkers.remove(me.partId) != null) group(conference).forEach { broadcast(it, talker(it), linked = false) }
            }
            "end" -> {
                conference.ended = true
                broadcast(conference, event(PIAWebSocketEventType.CONFSTATE, conference).apply { addProperty("state", "ended") }, linked = false)
                conference.participants.values.forEach { sessions.remove(it.sessionId) }
                conference.participants.clear()
                conference.talkers.clear()
            }
            else -> return result(PiaResultCodes.RESPONSE_INVALID_CONFID)
        }
        return result(PiaResultCodes.RESPONSE_SUCCESS)
    }

    /** What a new watcher is told: the conference, its state, everyone in it and its links, the talkers. */
    private fun snapshot(socket: WebSocket, sessionId: String) {
        val conference = conferences.getValue(sessions[sessionId]?.confId ?: return)
        socket.send(confInfo(conference).toString())
        socket.send(event(PIAWebSocketEventType.CONFSTATE, conference).apply { addProperty("state", if (conference.ended) "ended" else "active") }.toString())
        group(conference).flatMap { it.participants.values }.forEach { socket.send(partInfo(it, false).toString()) }
        socket.send(talker(conference).toString())
    }

    private fun group(conference: Conference) = listOf(conference) + conference.links.mapNotNull { conferences[it] }

    /** Sends [event] to the watchers of [conference] and, unless [linked] is false, of the conferences linked to it. */
    private fun broadcast(conference: Conference, event: JsonObject, linked: Boolean = true) {
        val text = event.toString()
        (if (linked) group(conference) else listOf(conference)).flatMap { it.participants.values }.forEach { it.socket?.send(text) }
    }

    private fun result(code: String) = JsonObject().apply { addProperty("result", code) }

    private fun event(type: PIAWebSocketEventType, conference: Conference) = JsonObject().apply {
        addProperty("event", type.value)
        addProperty("confId", conference.confId)
    }

    private fun confInfo(conference: Conference) = event(PIAWebSocketEventType.CONFINFO, conference).apply {
        addProperty("name", conference.name)
        addProperty("recording", conference.recording)
    }

    private fun partInfo(p: Participant, left: Boolean) = event(PIAWebSocketEventType.PARTINFO, conferences.getValue(p.confId)).apply {
        addProperty("partId", p.partId)
        addProperty("name", p.name)
        addProperty("partType", p.partType.value)
        addProperty("muted", p.muted)
        addProperty("left", left)
    }

    /** The talkers of [conference] and of the conferences linked to it, loudest first. */
    private fun talker(conference: Conference) = event(PIAWebSocketEventType.TALKER, conference).apply {
        add("talkers", JsonArray().apply {
            group(conference).flatMap { it.talkers.entries }.sortedByDescending { it.value }.forEach { (partId, level) ->
                add(JsonObject().apply { addProperty("partId", partId); addProperty("level", level) })
            }
        })
    }
}
