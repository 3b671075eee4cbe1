package com.valrefen.convergencemeetings.meeting.gm4.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrefen.convergence.constants.PiaResultCodes
import com.valrefen.convergence.enums.pia.PIAPartType
import com.valrefen.convergence.enums.pia.PIAWebSocketEventType
import com.valrefen.convergence.enums.pia.PIAWebSocketStatus
import com.valrefen.network.models.AccessNumber
import com.valrefen.network.models.MeetingRoomInfoResponse
import com.valrefen.network.repository.GMWebServiceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * A legacy meeting room's conference: logs in to the legacy conference service on the room's web
 * meeting server, watches the conference over the web socket, and keeps what its events tell
 * (participants, talkers, recording, state). Every message is handled on the main thread.
 */
class LegacyMeetingViewModel : ViewModel() {

    enum class Status { JOINING, JOINED, NOT_FOUND, SESSION_INVALID, WATCH_LOST, ENDED, LEFT, FAILED }

    class Participant(val partId: String, val confId: String, val name: String, val partType: PIAPartType, val muted: Boolean)

    /** The last participant heard, and whether they are talking now. */
    class ActiveTalker(val participant: Participant, val talking: Boolean)

    val status = MutableLiveData<Status>()
    val participants = MutableLiveData<List<Participant>>(emptyList())
    val activeTalker = MutableLiveData<ActiveTalker>()
    /** This user's talking level, 0 (silent) to 10. */
    val micLevel = MutableLiveData(0)
    val muted = MutableLiveData(false)
    val recording = MutableLiveData(false)
    /** The conference's host and numbers for the audio panel: the room's own number, then its reservation's. */
    var audio: MeetingRoomInfoResponse? = null
    /** The pass code that dials in to the conference as this room's user. */
    var passCode: String? = null
    /** The SIP identity of this user's VoIP call: the conference participant, at the conference's server. */
    val sipIdentity: String? get() = partId?.let { "sip:$it@${server?.substringBefore(':')}" }

    private val client = OkHttpClient()
    private val handler = Handler(Looper.getMainLooper())
    private val people = LinkedHashMap<String, Participant>()
    private var socket: WebSocket? = null
    private var sessionId: String? = null
    private var partId: String? = null
    private var server: String? = null
    private var reservation: Disposable? = null

    /** Joins conference [confId] on [server] with [passCode], which sets the part type (guest, host, listen only). */
    fun join(server: String, confId: String?, passCode: String?, name: String) {
        if (socket != null) return
        status.value = Status.JOINING
        this.server = server
        socket = client.newWebSocket(Request.Builder().url("wss://$server/pia").build(), Listener())
        send("login", "confId" to confId, "passCode" to passCode, "name" to name)
    }

    /**
     * Reads the conference's audio: [primaryNumber] (the cached room's) at once, then the numbers of
     * its reservation, the primary first; a failed look-up leaves the room's own number.
     */
    fun loadAudio(confId: String, host: String?, primaryNumber: String?, passCode: String?) {
        this.passCode = passCode
        audio = MeetingRoomInfoResponse(meetingHost = host, accessNumbers = listOfNotNull(primaryNumber?.let { AccessNumber(it) }))
        reservation = GMWebServiceRepository().getReservation(confId).observeOn(AndroidSchedulers.mainThread()).subscribe({
            val found = it.reservationGetResult.reservation ?: return@subscribe
            val primary = found.reservationDetail?.primaryAccessNumber ?: primaryNumber
            val numbers = (found.phoneNumbers.orEmpty() + found.sipNumbers.orEmpty()).map { n -> AccessNumber(n.number, n.location, n.phoneType) }
            audio = MeetingRoomInfoResponse(meetingHost = host, accessNumbers = numbers.sortedByDescending { n -> n.number == primary })
        }, {})
    }

    fun mute(mute: Boolean) = send("mute", "sessionId" to sessionId, "mute" to mute)

    /** Mutes every participant but the hosts. */
    fun muteAll() = send("muteall", "sessionId" to sessionId, "mute" to true)

    fun leave() = close("leave")

    /** Ends the conference for everyone (the host's leave). */
    fun end() = close("end")

    private fun close(action: String) {
        send(action, "sessionId" to sessionId)
        socket?.close(1000, null)
        status.value = Status.LEFT
    }

    override fun onCleared() {
        reservation?.dispose()
        socket?.close(1000, null)
    }

    private fun send(action: String, vararg fields: Pair<String, Any?>) {
        socket?.send(JSONObject().put("action", action).apply { fields.forEach { put(it.first, it.second) } }.toString())
    }

    private inner class Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            handler.post { if (webSocket === socket) handle(JSONObject(text)) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            handler.post { if (webSocket === socket && (status.value == Status.JOINING || status.value == Status.JOINED)) status.value = Status.FAILED }
        }
    }

    private fun handle(message: JSONObject) {
        val result = message.optString("result")
        when (message.optString("action")) {
            "login" -> when (result) {
                PiaResultCodes.RESPONSE_SUCCESS -> {
                    sessionId = message.getString("sessionId")
                    partId = message.getString("partId")
                    send("watch", "sessionId" to sessionId)
                }
                PiaResultCodes.RESPONSE_INVALID_CONFID -> stop(Status.NOT_FOUND)
                else -> stop(Status.SESSION_INVALID)
            }
            "watch" -> if (message.getInt("status") == PIAWebSocketStatus.SUCCESS.value) status.value = Status.JOINED else stop(Status.SESSION_INVALID)
            // A refused mute leaves the mute as it was; telling it again ends the wait for it.
            "mute" -> if (result != PiaResultCodes.RESPONSE_SUCCESS) {
                muted.value = muted.value
                if (result == PiaResultCodes.RESPONSE_INVALID_SESSIONID) stop(Status.SESSION_INVALID)
            }
        }
        when (PIAWebSocketEventType.values().firstOrNull { it.value == message.optString("event") }) {
            PIAWebSocketEventType.PARTINFO -> partInfo(message)
            PIAWebSocketEventType.CONFINFO -> recording.value = message.optBoolean("recording")
            PIAWebSocketEventType.CONFSTATE -> if (message.optString("state") == "ended") stop(Status.ENDED)
            PIAWebSocketEventType.TALKER -> talkers(message)
            PIAWebSocketEventType.WATCHLOST -> status.value = Status.WATCH_LOST
            PIAWebSocketEventType.CONFUNLINK -> {
                people.values.removeAll { it.confId == message.optString("linkedConfId") }
                participants.value = people.values.toList()
            }
            PIAWebSocketEventType.CONFLINK, null -> Unit
        }
    }

    private fun partInfo(message: JSONObject) {
        val type = PIAPartType.values().firstOrNull { it.value == message.optInt("partType") } ?: PIAPartType.NORMAL
        val p = Participant(message.getString("partId"), message.getString("confId"), message.optString("name"), type, message.optBoolean("muted"))
        if (message.optBoolean("left")) people.remove(p.partId) else people[p.partId] = p
        if (p.partId == partId) muted.value = p.muted
        participants.value = people.values.toList()
    }

    /** The talkers come loudest first: the first is the active talker. */
    private fun talkers(message: JSONObject) {
        val talkers = message.optJSONArray("talkers")
        val levels = (0 until (talkers?.length() ?: 0)).map { talkers!!.getJSONObject(it) }
            .associate { it.getString("partId") to it.getInt("level") }
        micLevel.value = levels[partId] ?: 0
        val loudest = levels.keys.firstOrNull()?.let { people[it] }
        val last = activeTalker.value
        activeTalker.value = if (loudest != null) ActiveTalker(loudest, true) else last?.let { ActiveTalker(it.participant, false) } ?: return
    }

    private fun stop(end: Status) {
        status.value = end
        socket?.close(1000, null)
    }
}
