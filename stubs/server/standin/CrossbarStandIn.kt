// Stand-in for the phone platform's Crossbar REST API (Kazoo v2), the server KazooRepository talks
// to: accounts, users, devices with their registration, voicemail boxes and messages in folders,
// call records and callflows, kept in memory and answered in the shapes the app's models decode.
// Requests carry an access token (Authorization: Bearer, X-Auth-Token, or ?auth_token= for raw
// audio); PUT /v2/user_auth hands out new tokens for a user's md5("username:password").
package standin

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

object CrossbarStandIn {
    /** The hosts the app names for Crossbar (KazooRepository's default, EnvConfigState.crossBarUrl). */
    val hosts = listOf("crossbar.example", "crossbar.uc.meetings.example")

    /** Seconds from year 0 (Kazoo's Gregorian seconds) to 1970. */
    const val GREGORIAN_UNIX_OFFSET = 62167219200L

    class User(val id: String, val firstName: String, val lastName: String, val username: String,
               val password: String, val extension: String)
    class Device(val id: String, val name: String, val deviceType: String, val ownerId: String?,
                 val sipUsername: String?, val sipPassword: String?, val sipRealm: String?,
                 val inviteFormat: String?, val method: String?, val codecs: List<String>,
                 val forwardNumber: String?, var registered: Boolean = false)
    class Message(val mediaId: String, val callId: String, val callerName: String?, val callerNumber: String,
                  val to: String, val lengthMs: Int, val time: Instant, var folder: String, val transcription: String?)
    class VmBox(val id: String, val ownerId: String, val mailbox: String, val name: String,
                val messages: MutableList<Message> = mutableListOf())
    class Cdr(val callId: String, val ownerId: String, val direction: String, val hangupCause: String,
              val otherName: String?, val otherNumber: String?, val userNumber: String, val durationSeconds: Int, val time: Instant)
    class CallFlow(val id: String, val name: String, val numbers: List<String>, val featureCode: String?, val boxId: String?)
    class Account(val id: String, val name: String, val realm: String) {
        val users = mutableListOf<User>()
        val devices = mutableListOf<Device>()
        val boxes = mutableListOf<VmBox>()
        val cdrs = mutableListOf<Cdr>()
        val callflows = mutableListOf<CallFlow>()
    }

    val accounts = mutableListOf<Account>()
    /** Token to account id. */
    val tokens = mutableMapOf<String, String>()

    private val gson = GsonBuilder().create()
    private var started = false

    /** Serves the Crossbar hosts from the stand-in HTTPS server. */
    @Synchronized
    fun start() {
        if (started) return
        hosts.forEach { host -> StandInServers.register(host, HttpHandler { handle(it) }) }
        started = true
    }

    fun account(id: String) = accounts.first { it.id == id }

    const val ALPHA = "a1f0c3d2e5b64a7d9c8e1f2a3b4c5d6e"
    const val BETA = "b2e1d4c3f6a75b8e0d9f2a3b4c5d6e7f"
    const val ANN = "0a1b2c3d4e5f60718293a4b5c6d7e8f9"
    const val BOB = "1b2c3d4e5f60718293a4b5c6d7e8f90a"

    /**
     * Starts over with two accounts. Alpha's user Ann has a desk phone registered in her account's
     * realm, a softphone never registered, a voicemail box with two messages and three calls.
     * Beta's user Bob has one phone, registered in another PBX's realm, a box with one message
     * and one call.
     */
    @Synchronized
    fun reset() {
        accounts.clear()
        tokens.clear()
        val now = Instant.now()
        accounts += Account(ALPHA, "alpha.voice.example", "alpha.voice.example").apply {
            users += User(ANN, "Ann", "Lee", "ann", "ann-secret", "1001")
            devices += Device("d1a1", "Ann desk phone", "sip_device", ANN, "ann1001", "desk-secret", realm, "username",
                "password", listOf("PCMU"), null, registered = true)
            devices += Device("d1a2", "Ann softphone", "softphone", ANN, "ann-soft", "soft-secret", realm, "username",
                "password", listOf("OPUS"), null)
            boxes += VmBox("vm1a", ANN, "1001", "Ann Lee").apply {
                messages += Message("m1a1", "call-vm-1", "Carol King", "+15551230001", "1001", 12_000,
                    now.minusSeconds(3_600), "new", "Please call me back")
                messages += Message("m1a2", "call-vm-2", null, "+15554560002", "1001", 30_000,
                    now.minusSeconds(90_000), "saved", null)
            }
            cdrs += Cdr("call-1", ANN, "outbound", "NO_ANSWER", "Carol King", "+15551230001", "1001", 0, now.minusSeconds(3_700))
            cdrs += Cdr("call-2", ANN, "outbound", "NORMAL_CLEARING", "Carol King", "+15551230001", "1001", 300, now.minusSeconds(7_200))
            cdrs += Cdr("call-3", ANN, "inbound", "NORMAL_CLEARING", "Dave Moss", "+15557890003", "1001", 120, now.minusSeconds(10_000))
            callflows += CallFlow("cf1", "Check voicemail", listOf("*97"), "voicemail[action=check]", null)
            callflows += CallFlow("cf2", "Ann", listOf("1001"), null, "vm1a")
        }
        accounts += Account(BETA, "beta.voice.example", "beta.voice.example").apply {
            users += User(BOB, "Bob", "Stone", "bob", "bob-secret", "2001")
            devices += Device("d2b1", "Bob old phone", "sip_device", BOB, "bob2001", "old-secret", "legacy.pbx.example",
                "username", "password", listOf("PCMU"), null, registered = true)
            boxes += VmBox("vm2b", BOB, "2001", "Bob Stone").apply {
                messages += Message("m2b1", "call-vm-3", "Erin Fox", "+15550000004", "2001", 8_000,
                    now.minusSeconds(600), "new", "Meeting moved")
            }
            cdrs += Cdr("call-4", BOB, "outbound", "USER_BUSY", "Erin Fox", "+15550000004", "2001", 0, now.minusSeconds(700))
            callflows += CallFlow("cf3", "Check voicemail", listOf("*97"), "voicemail[action=check]", null)
        }
        tokens["alpha-access-token"] = ALPHA
        tokens["beta-access-token"] = BETA
    }

    @Synchronized
    fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimEnd('/')
        val query = StandInServers.parseQuery(exchange.requestURI.rawQuery)
        val method = exchange.requestMethod
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val parts = path.split('/').drop(1).map { URLDecoder.decode(it, "UTF-8") }
        if (method == "PUT" && path == "/v2/user_auth") return userAuth(exchange, body)
        if (parts.size < 3 || parts[0] != "v2" || parts[1] != "accounts") return error(exchange, 404, "not found", null)

        val token = exchange.requestHeaders.getFirst("X-Auth-Token")
            ?: exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?: query["auth_token"]
        val account = accounts.firstOrNull { it.id == parts[2] } ?: return error(exchange, 404, "bad identifier", token)
        // A token here opens only the account it was issued for. Crossbar also lets a token reach
        // the accounts below its own account.
        if (token == null || tokens[token] != account.id) return error(exchange, 401, "invalid credentials", token)
        val rest = parts.drop(3)
        val host = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(':')

        fun ok(data: Any?) = reply(exchange, 200, envelope(token, data))
        when {
            method == "GET" && rest.isEmpty() ->
                ok(mapOf("id" to account.id, "name" to account.name, "realm" to account.realm))
            // Lists come back whole in one reply. Crossbar pages list results and adds paging
            // fields such as next_start_key, which this stub never sends.
            method == "GET" && rest == listOf("users") -> ok(account.users.map { userListJson(it) })
            method == "GET" && rest.size == 2 && rest[0] == "users" ->
                account.users.firstOrNull { it.id == rest[1] }?.let { ok(userJson(account, it)) }
                    ?: error(exchange, 404, "bad identifier", token)
            method == "GET" && rest.size == 3 && rest[0] == "users" && rest[2] == "devices" ->
                ok(filter(account.devices.filter { it.ownerId == rest[1] }.map { deviceListJson(it) }, query))
            method == "GET" && rest.size == 4 && rest[0] == "users" && rest[2] == "devices" && rest[3] == "status" ->
                ok(filter(account.devices.filter { it.ownerId == rest[1] }.map { statusJson(it, host) }, query).map { it - "owner_id" })
            method == "GET" && rest.size == 4 && rest[0] == "users" && rest[2] == "devices" ->
                account.devices.firstOrNull { it.id == rest[3] && it.ownerId == rest[1] }?.let { ok(deviceJson(it)) }
                    ?: error(exchange, 404, "bad identifier", token)
            method == "PUT" && rest == listOf("devices") -> {
                val device = createDevice(account, body) ?: return error(exchange, 400, "invalid data", token)
                reply(exchange, 201, envelope(token, deviceJson(device)))
            }
            method == "GET" && rest == listOf("vmboxes") -> ok(filter(account.boxes.map { boxListJson(it) }, query))
            method == "GET" && rest.size == 2 && rest[0] == "vmboxes" ->
                account.boxes.firstOrNull { it.id == rest[1] }?.let { ok(boxJson(it)) } ?: error(exchange, 404, "bad identifier", token)
            rest.size >= 3 && rest[0] == "vmboxes" && rest[2] == "messages" -> {
                val box = account.boxes.firstOrNull { it.id == rest[1] } ?: return error(exchange, 404, "bad identifier", token)
                val message = rest.getOrNull(3)?.let { id -> box.messages.firstOrNull { it.mediaId == id } ?: return error(exchange, 404, "bad identifier", token) }
                when {
                    method == "GET" && message == null -> ok(filter(box.messages.map { messageJson(it) }, query))
                    method == "POST" && message != null && rest.size == 4 -> {
                        val folder = (gson.fromJson(body, Map::class.java)?.get("data") as? Map<*, *>)?.get("folder") as? String
                        if (folder !in listOf("new", "saved", "deleted")) return error(exchange, 400, "invalid folder", token)
                        message.folder = folder!!
                        ok(messageJson(message))
                    }
                    method == "GET" && message != null && rest.getOrNull(4) == "raw" -> rawAudio(exchange, message)
                    else -> error(exchange, 405, "method not allowed", token)
                }
            }
            method == "GET" && rest == listOf("callflows") -> ok(filter(account.callflows.map { callflowJson(it) }, query).map { it - "featurecode.name" })
            method == "GET" && rest.size == 2 && rest[0] == "callflows" ->
                account.callflows.firstOrNull { it.id == rest[1] }?.let { ok(featureFlowJson(it)) } ?: error(exchange, 404, "bad identifier", token)
            method == "GET" && rest.size == 3 && rest[0] == "users" && rest[2] == "cdrs" ->
                ok(filter(account.cdrs.filter { it.ownerId == rest[1] }.sortedByDescending { it.time }.map { cdrJson(it) }, query)
                    .map { it - "call_direction" })
            else -> error(exchange, 404, "not found", token)
        }
    }

    private fun userAuth(exchange: HttpExchange, body: String) {
        val data = gson.fromJson(body, Map::class.java)?.get("data") as? Map<*, *>
        val account = accounts.firstOrNull { it.name == data?.get("account_name") }
        val user = account?.users?.firstOrNull { md5("${it.username}:${it.password}") == data?.get("credentials") }
        if (account == null || user == null) return error(exchange, 401, "invalid credentials", null)
        val token = UUID.randomUUID().toString().replace("-", "")
        // Tokens issued here never expire and stay valid until reset, whereas Crossbar's auth
        // tokens expire after a set time.
        tokens[token] = account.id
        reply(exchange, 201, envelope(token, mapOf("account_id" to account.id, "account_name" to account.name, "owner_id" to user.id)))
    }

    /** Stores a device from a PUT body: the app's sip_device payload or the repository's softphone one. */
    private fun createDevice(account: Account, body: String): Device? {
        val data = gson.fromJson(body, Map::class.java)?.get("data") as? Map<*, *> ?: return null
        val name = data["name"] as? String ?: return null
        val sip = data["sip"] as? Map<*, *>
        val media = data["media"] as? Map<*, *>
        val ownerId = data["owner_id"] as? String
        if (ownerId != null && account.users.none { it.id == ownerId }) return null
        val device = Device(
            id = UUID.randomUUID().toString().replace("-", ""), name = name,
            deviceType = data["device_type"] as? String ?: "sip_device", ownerId = ownerId,
            sipUsername = sip?.get("username") as? String, sipPassword = sip?.get("password") as? String,
            sipRealm = sip?.get("realm") as? String ?: account.realm,
            inviteFormat = sip?.get("invite_format") as? String, method = sip?.get("method") as? String,
            codecs = ((media?.get("audio") as? Map<*, *>)?.get("codecs") as? List<*>)?.filterIsInstance<String>().orEmpty(),
            forwardNumber = (data["call_forward"] as? Map<*, *>)?.get("number") as? String
        )
        account.devices += device
        return device
    }

    /**
     * Crossbar's raw endpoint returns the recording stored for the message. This stub builds a WAV
     * of silence for every message instead.
     */
    private fun rawAudio(exchange: HttpExchange, message: Message) {
        // 8 kHz, 8-bit mono silence as long as the message (capped at 10 s).
        val samples = minOf(message.lengthMs, 10_000) * 8
        val out = java.io.ByteArrayOutputStream()
        fun int(v: Int, n: Int) = repeat(n) { out.write((v shr (8 * it)) and 0xff) }
        out.write("RIFF".toByteArray()); int(36 + samples, 4); out.write("WAVEfmt ".toByteArray())
        int(16, 4); int(1, 2); int(1, 2); int(8000, 4); int(8000, 4); int(1, 2); int(8, 2)
        out.write("data".toByteArray()); int(samples, 4); repeat(samples) { out.write(0x80) }
        val bytes = out.toByteArray()
        exchange.responseHeaders.set("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun userListJson(u: User) = mapOf("id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName,
        "username" to u.username, "presence_id" to u.extension, "priv_level" to "user")

    private fun userJson(account: Account, u: User) = mapOf(
        "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "username" to u.username,
        "account_name" to account.name, "presence_id" to u.extension, "enabled" to true,
        "caller_id" to mapOf("internal" to mapOf("number" to u.extension, "name" to "${u.firstName} ${u.lastName}")),
        "do_not_disturb" to mapOf("enabled" to false), "hotdesk" to mapOf("enabled" to false),
        "vm_to_email_enabled" to account.boxes.any { it.ownerId == u.id })

    private fun deviceListJson(d: Device) = mapOf("id" to d.id, "name" to d.name, "device_type" to d.deviceType,
        "enabled" to true, "owner_id" to d.ownerId, "username" to d.sipUsername, "registered" to d.registered)

    private fun deviceJson(d: Device) = mapOf(
        "id" to d.id, "name" to d.name, "device_type" to d.deviceType, "enabled" to true, "owner_id" to d.ownerId,
        "sip" to mapOf("username" to d.sipUsername, "password" to d.sipPassword, "realm" to d.sipRealm,
            "invite_format" to d.inviteFormat, "method" to d.method),
        "media" to mapOf("audio" to mapOf("codecs" to d.codecs)),
        "call_forward" to d.forwardNumber?.let { mapOf("number" to it, "substitute" to false) })

    /** A registered device tells where it registered: its SIP realm and this registrar's address. */
    private fun statusJson(d: Device, registrar: String): Map<String, Any?> =
        mapOf("device_id" to d.id, "registered" to d.registered, "owner_id" to d.ownerId) +
            if (d.registered) mapOf("device_name" to d.name, "authorizing_realm" to d.sipRealm,
                "registrar_network_address" to registrar) else emptyMap()

    private fun boxListJson(b: VmBox) = mapOf("id" to b.id, "mailbox" to b.mailbox, "name" to b.name,
        "owner_id" to b.ownerId, "messages" to b.messages.count { it.folder != "deleted" })

    private fun boxJson(b: VmBox) = mapOf("id" to b.id, "mailbox" to b.mailbox, "name" to b.name,
        "owner_id" to b.ownerId, "is_setup" to true, "require_pin" to true, "timezone" to "UTC")

    private fun messageJson(m: Message) = mapOf(
        "media_id" to m.mediaId, "call_id" to m.callId, "caller_id_name" to m.callerName,
        "caller_id_number" to m.callerNumber, "from" to "${m.callerNumber}@crossbar", "to" to "${m.to}@crossbar",
        "length" to m.lengthMs, "timestamp" to m.time.epochSecond + GREGORIAN_UNIX_OFFSET, "folder" to m.folder,
        "transcription" to m.transcription?.let { mapOf("result" to "success", "text" to it) })

    private fun callflowJson(f: CallFlow) = mapOf("id" to f.id, "numbers" to f.numbers, "patterns" to emptyList<String>(),
        "featurecode.name" to f.featureCode)

    private fun featureFlowJson(f: CallFlow) = mapOf("id" to f.id, "name" to f.name, "numbers" to f.numbers,
        "flow" to mapOf("module" to if (f.boxId != null) "voicemail" else "callflow", "data" to mapOf("id" to f.boxId)))

    /** CDR id as Crossbar gives it: the month, then the call id. */
    private fun cdrJson(c: Cdr): Map<String, Any?> {
        val utc = c.time.atOffset(ZoneOffset.UTC)
        val outbound = c.direction == "outbound"
        return mapOf(
            "id" to utc.format(DateTimeFormatter.ofPattern("yyyyMM")) + "-" + c.callId, "call_id" to c.callId,
            "direction" to c.direction, "call_direction" to c.direction, "hangup_cause" to c.hangupCause,
            "caller_id_name" to if (outbound) c.otherName else null, "caller_id_number" to if (outbound) c.otherNumber else c.userNumber,
            "callee_id_name" to if (outbound) null else c.otherName, "callee_id_number" to if (outbound) c.userNumber else c.otherNumber,
            "dialed_number" to if (outbound) c.userNumber else c.otherNumber, "duration_seconds" to c.durationSeconds,
            "iso_8601_combined" to utc.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")),
            "unix_timestamp" to c.time.epochSecond.toString(),
            "timestamp" to (c.time.epochSecond + GREGORIAN_UNIX_OFFSET).toString())
    }

    /** Crossbar's filter_KEY=value and filter_not_KEY=value query parameters. */
    private fun filter(items: List<Map<String, Any?>>, query: Map<String, String>): List<Map<String, Any?>> =
        items.filter { item ->
            query.all { (key, value) ->
                when {
                    key.startsWith("filter_not_") -> item[key.removePrefix("filter_not_")]?.toString() != value
                    // Keys are matched only against top-level fields of the flat reply map, by
                    // string equality. Crossbar also reads dotted keys as paths into nested JSON.
                    // Here, callflow replies carry a flat featurecode.name field that such a key
                    // matches, and that field is dropped after filtering.
                    key.startsWith("filter_") -> item[key.removePrefix("filter_")]?.toString() == value
                    else -> true
                }
            }
        }

    private fun envelope(token: String?, data: Any?) = mapOf(
        "data" to data, "auth_token" to (token ?: ""), "status" to "success", "node" to "standin",
        "request_id" to UUID.randomUUID().toString(), "timestamp" to Instant.now().toString(), "version" to "4.3.0")

    private fun error(exchange: HttpExchange, code: Int, message: String, token: String?) =
        reply(exchange, code, mapOf("auth_token" to (token ?: ""), "data" to mapOf("message" to message),
            "error" to code.toString(), "message" to message, "status" to "error"))

    private fun reply(exchange: HttpExchange, code: Int, body: Map<String, Any?>) =
        StandInServers.respond(exchange, code, gson.toJson(body))

    fun md5(text: String): String = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
