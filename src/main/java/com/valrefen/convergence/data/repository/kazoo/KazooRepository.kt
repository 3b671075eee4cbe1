/*
 * Implements KazooInterface as a client for a Crossbar REST API: each call turns its arguments
 * into one HTTP request and decodes the JSON reply into a model type. Every request method builds
 * an HttpRequestBuilder, sets the HTTP method, and calls the apiUrl extension to fill in the base
 * URL, auth headers, path placeholders and query parameters. A body and a JSON content type are
 * added for writes. The builder then goes through a Ktor client created on first use, and
 * receive() deserializes the response. The instance holds the base address in api, an optional
 * authToken added to every request, and the single client.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.enums.kazoo.CallDeviceTypes
import com.valrefen.convergence.data.model.kazoo.Audio
import com.valrefen.convergence.data.model.kazoo.AuthRequest
import com.valrefen.convergence.data.model.kazoo.AuthRequestPayload
import com.valrefen.convergence.data.model.kazoo.CallDataRecord
import com.valrefen.convergence.data.model.kazoo.CallDevice
import com.valrefen.convergence.data.model.kazoo.CallDevicesStatus
import com.valrefen.convergence.data.model.kazoo.CreateDevice
import com.valrefen.convergence.data.model.kazoo.CreateDeviceFields
import com.valrefen.convergence.data.model.kazoo.KazooAuthModel
import com.valrefen.convergence.data.model.kazoo.KazooCreateDevicePayload
import com.valrefen.convergence.data.model.kazoo.KazooCreateDevicePayloadModel
import com.valrefen.convergence.data.model.kazoo.Media
import com.valrefen.convergence.data.model.kazoo.MoveRequestData
import com.valrefen.convergence.data.model.kazoo.Provision
import com.valrefen.convergence.data.model.kazoo.Sip
import com.valrefen.convergence.data.model.kazoo.UCAccount
import com.valrefen.convergence.data.model.kazoo.UCAccountUser
import com.valrefen.convergence.data.model.kazoo.UCAccountUsers
import com.valrefen.convergence.data.model.kazoo.UCCallFlow
import com.valrefen.convergence.data.model.kazoo.UCFeatureCallFlow
import com.valrefen.convergence.data.model.kazoo.UCUserCallDevices
import com.valrefen.convergence.data.model.kazoo.UCUserVoiceMails
import com.valrefen.convergence.data.model.kazoo.VoiceMailBox
import com.valrefen.convergence.data.model.kazoo.VoiceMailMessages
import com.valrefen.convergence.data.model.kazoo.VoiceMailMsgMoveRequest
import com.valrefen.convergence.data.model.kazoo.VoiceMailUpdateMessage

import io.ktor.client.HttpClient
import io.ktor.client.call.call
import io.ktor.client.call.receive
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.takeFrom

import java.security.SecureRandom

import kotlinx.serialization.UnstableDefault

/**
 * Repository whose base address comes from baseUrl. When baseUrl is null, a default Crossbar host
 * is used. The interceptors and authenticator arguments are passed only to createClient.
 */
@UnstableDefault
class KazooRepository(
    val baseUrl: String? = null,
    interceptors: Array<Any>? = null,
    authenticator: Any? = null
) : KazooInterface {

    /**
     * The Crossbar server every request goes to: baseUrl, or the default host.
     */
    val api = KazooApi(baseUrl ?: "https://crossbar.example/")

    /**
     * Sets up the request target on the receiver builder. The address is the base URL with its
     * path replaced by path, after each {digit} placeholder is filled in order from replacements.
     * Each Parameters in params is appended as query parameters. It also adds the X-Auth-Token
     * header when authToken is set, and a Bearer Authorization header when accessToken is
     * non-empty.
     */
    fun HttpRequestBuilder.apiUrl(path:String, accessToken:String? = null, replacements: List<String>? = null, params: List<Parameters>? = null )
    {
        // Read on every call, so all requests share the host chosen at construction.
        val crossbarUrl = api.baseUrl
        url {
            // Parses the base URL into protocol, host, port and path. The path is then overwritten
            // by encodedPath below, so only the scheme, host and port of baseUrl take effect.
            takeFrom(crossbarUrl)
            // The header call resolves to the outer HttpRequestBuilder, so the token becomes a
            // request header, not part of the URL.
            authToken?.let {
                header("X-Auth-Token", it)
            }
            accessToken?.let {
                // An empty string is treated the same as null: no Authorization header is sent.
                if(it.isNotEmpty()) {
                    header("Authorization", "Bearer $it")
                }
            }

            // Fill the {n} placeholders of the path in order
            var filledPath = path
            replacements?.let { values ->
                for (value in values) {
                    // Each value replaces the leftmost placeholder still left, whatever digit it
                    // holds. So "/v2/accounts/{0}/users/{1}" with ["a1", "u7"] becomes
                    // "/v2/accounts/a1/users/u7". Surplus values change nothing, and missing ones
                    // leave "{n}" in the path. The pattern matches one digit only, so "{10}" is
                    // never replaced.
                    filledPath = filledPath.replaceFirst("""\{\d\}""".toRegex(), value)
                }
            }

            // Assigned as already encoded, so the filled path is used as it is.
            encodedPath = filledPath
            params?.let {
                for(param in it) {
                    // Parameters from every list entry are appended, so a name given in two
                    // entries is sent twice.
                    this.parameters.appendAll(param)
                }
            }
        }

    }

    /**
     * Optional session token. When non-null, apiUrl sends it as X-Auth-Token on every request,
     * authenticate included.
     */
    var authToken: String? = null

    /**
     * Built on first access and reused by every request afterwards.
     */
    private val client: HttpClient by lazy {
       this.createClient(interceptors, authenticator)
    }
    private val httpClient: HttpClient
        get() = client

    /**
     * Sends a PUT to /v2/user_auth with the account name and credentials as a JSON body and no
     * Bearer token. The reply is decoded into KazooAuthModel. The result is returned to the caller
     * and is not stored in authToken.
     */
    override suspend fun authenticate(
        credentials: String,
        accountName: String
    ): KazooAuthModel {
        val builder = HttpRequestBuilder()
        builder.apiUrl("/v2/user_auth")
        builder.method = HttpMethod.Put
        // The content-type header on the next line tells the JSON feature to serialize this
        // object.
        builder.body = AuthRequest(AuthRequestPayload(accountName, credentials))
        builder.header(HttpHeaders.ContentType, "application/json")
        return httpClient.call(builder).receive()

    }

    override suspend fun getAccountDetails(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters>
    ): UCAccount {
        val builder = HttpRequestBuilder()
        // A GET on /v2/accounts/{accountId}, with the caller's query parameters.
        builder.apiUrl("/v2/accounts/{0}", accessToken, listOf(accountId), parameters)
        builder.method = HttpMethod.Get
        return httpClient.call(builder).receive()
    }

    override suspend fun getAllAccountUsersDetails(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters>
    ): UCAccountUsers {
        val builder = HttpRequestBuilder()
        // Setting the method before or after apiUrl makes no difference, because apiUrl only
        // touches the URL and headers.
        builder.method = HttpMethod.Get
        builder.apiUrl("/v2/accounts/{0}/users", accessToken, listOf(accountId), parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun getAccountUserDetails(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters>
    ): UCAccountUser {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // Two placeholders, filled in order: account first, then user.
        builder.apiUrl("/v2/accounts/{0}/users/{1}", accessToken, listOf(accountId,userId), parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun getCallDevicesList(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters>
    ): UCUserCallDevices {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        builder.apiUrl("/v2/accounts/{0}/users/{1}/devices", accessToken, listOf(accountId,userId), parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun getCallDeviceInfo(
        accessToken: String,
        accountId: String,
        userId: String,
        deviceId: String,
        parameters: List<Parameters>
    ): CallDevice {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // Three placeholders, filled in order: account, user, then device.
        builder.apiUrl("/v2/accounts/{0}/users/{1}/devices/{2}", accessToken, listOf(accountId,userId,deviceId), parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun getCallDevicesStatus(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters>
    ): CallDevicesStatus {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // "status" is a literal path segment after devices, not a placeholder.
        builder.apiUrl("/v2/accounts/{0}/users/{1}/devices/status", accessToken, listOf(accountId,userId),parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun createSIPAccount(
        accessToken: String,
        accountId: String,
        userId: String,
        deviceName: String,
        parameters: List<Parameters>
    ): CallDevice {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Put
        // The device is created under the account path. The user appears only as the owner in the
        // body.
        builder.apiUrl("/v2/accounts/{0}/devices", accessToken, listOf(accountId), parameters)
        builder.header(HttpHeaders.ContentType, "application/json")
        // 26 lowercase, 26 uppercase and 10 digits give 62 symbols, so each nextInt draw picks an
        // index from 0 to 61.
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom()

        // Random 20 character SIP credentials
        val username = (1..20)
            .map { random.nextInt(charPool.size) }
            .map(charPool::get)
            .joinToString("")
        // Drawn from the same SecureRandom as the previous string but independently, so the two
        // strings are not related.
        val password = (1..20)
            .map { random.nextInt(charPool.size) }
            .map(charPool::get)
            .joinToString("")

        // Builds a softphone device named deviceName and owned by userId. It carries the two
        // generated strings as SIP credentials, the codec list OPUS, PCMU, PCMA in that order, and
        // a fixed provisioning brand.
        builder.body = CreateDevice(CreateDeviceFields(deviceName,CallDeviceTypes.SOFTPHONE.type,userId,
            Sip(username = password, password = username),
            Media(Audio(listOf("OPUS","PCMU","PCMA"))),
            Provision(endpoint_brand = "globalmeet_mobile")
        ))
        return httpClient.call(builder).receive()
    }

    /**
     * Creates the device [payload] describes, owned by userId. A non-empty deviceName replaces
     * the payload's name.
     */
    suspend fun createSipAccount(
        deviceName: String,
        payload: KazooCreateDevicePayloadModel,
        accountId: String?,
        userId: String?,
        accessToken: String
    ): CallDevice {
        // Differs from createSIPAccount in that the device body comes from the caller's payload
        // rather than being generated here. No query parameters are passed.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Put
        // When accountId is null, orEmpty gives an empty segment, producing
        // "/v2/accounts//devices".
        builder.apiUrl("/v2/accounts/{0}/devices", accessToken, listOf(accountId.orEmpty()))
        builder.header(HttpHeaders.ContentType, "application/json")
        // copy leaves the caller's payload unchanged. owner_id is always replaced by userId, even
        // when userId is null.
        builder.body = KazooCreateDevicePayload(
            payload.copy(name = if (deviceName.isEmpty()) payload.name else deviceName, owner_id = userId)
        )
        return httpClient.call(builder).receive()
    }

    override suspend fun getUserVoiceMailBox(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters>
    ): UCUserVoiceMails {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // Lists voicemail boxes at the account level. No user appears in the path.
        builder.apiUrl("/v2/accounts/{0}/vmboxes", accessToken, listOf(accountId), parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun getVoiceMailBoxInfo(
        accessToken: String,
        accountId: String,
        voiceMailId: String,
        parameters: List<Parameters>
    ): VoiceMailBox {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // Placeholders are filled in order: account, then voicemail box.
        builder.apiUrl("/v2/accounts/{0}/vmboxes/{1}", accessToken, listOf(accountId,voiceMailId),parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun getVoiceMailMessages(
        accessToken: String,
        accountId: String,
        voiceMailId: String,
        parameters: List<Parameters>
    ): VoiceMailMessages {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // Fetches the messages of one box. Any filtering comes only from the caller's parameters.
        builder.apiUrl(
            "/v2/accounts/{0}/vmboxes/{1}/messages",
            accessToken,
            listOf(accountId, voiceMailId),
            parameters
        )
        return httpClient.call(builder).receive()
    }

    override suspend fun updateVoiceMailMessage(
        accessToken: String,
        accountId: String,
        voiceMailId: String,
        mediaId: String,
        folder: String,
        parameters: List<Parameters>
    ): VoiceMailUpdateMessage {
        val builder = HttpRequestBuilder()
        // Uses POST, unlike the PUT used for creation.
        builder.method = HttpMethod.Post
        builder.apiUrl(
            "/v2/accounts/{0}/vmboxes/{1}/messages/{2}",
            accessToken,
            listOf(accountId, voiceMailId, mediaId),
            parameters
        )
        builder.header(HttpHeaders.ContentType, "application/json")
        // Posts to the one message with only the target folder in the body.
        builder.body = VoiceMailMsgMoveRequest(MoveRequestData(folder))
        return httpClient.call(builder).receive()
    }

    override suspend fun getCallFlows(
        accessToken: String,
        accountId: String,
        parameters: List<Parameters>
    ): UCCallFlow {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // Lists every call flow of the account. The reply is decoded into UCCallFlow.
        builder.apiUrl("/v2/accounts/{0}/callflows", accessToken, listOf(accountId), parameters)
        return httpClient.call(builder).receive()
    }

    override suspend fun getFeatureCallFlow(
        accessToken: String,
        accountId: String,
        featureId: String,
        parameters: List<Parameters>
    ): UCFeatureCallFlow {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // The single call flow identified by featureId, decoded into UCFeatureCallFlow.
        builder.apiUrl(
            "/v2/accounts/{0}/callflows/{1}",
            accessToken,
            listOf(accountId, featureId),
            parameters
        )
        return httpClient.call(builder).receive()
    }

    override suspend fun getCallsList(
        accessToken: String,
        accountId: String,
        userId: String,
        parameters: List<Parameters>
    ): CallDataRecord {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        // Call data records are read under the user's path, scoped by account and user.
        builder.apiUrl("/v2/accounts/{0}/users/{1}/cdrs", accessToken, listOf(accountId,userId), parameters)
        return httpClient.call(builder).receive()
    }

    /**
     * Builds a Ktor client with JsonFeature and KotlinxSerializer installed. Request bodies marked
     * as JSON are serialized through it, and receive() decodes response bodies into the requested
     * model.
     */
    private fun createClient(interceptors: Array<Any>?, authenticator: Any?): HttpClient  {
        // Ktor client with a kotlinx JSON serializer for request and response bodies
        return HttpClient {
            install(JsonFeature) {
                serializer = KotlinxSerializer()
            }
        }
    }

}

/**
 * Where the Crossbar API is served; baseUrl ends with a slash.
 */
class KazooApi(val baseUrl: String)
