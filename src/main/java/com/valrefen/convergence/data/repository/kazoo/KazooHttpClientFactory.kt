/*
 * Builds a Ktor HttpClient for the Kazoo models on top of the engine that clientEngine makes from
 * the given interceptors and authenticator. Invoking the factory runs the configuration block
 * below, which installs JSON conversion with a serializer registered for each model class, request
 * logging, a fixed user agent, an HTTP cache, cookie storage and charset preferences. Each
 * invoke() constructs a fresh client, so cache contents and cookies are not shared between clients
 * made by the same factory.
 */
package com.valrefen.convergence.data.repository.kazoo

import com.valrefen.convergence.data.model.kazoo.AvailableFeatureCodes
import com.valrefen.convergence.data.model.kazoo.CallDataRecord
import com.valrefen.convergence.data.model.kazoo.CallDevice
import com.valrefen.convergence.data.model.kazoo.CallDevicesStatus
import com.valrefen.convergence.data.model.kazoo.KazooAuthModel
import com.valrefen.convergence.data.model.kazoo.UCAccount
import com.valrefen.convergence.data.model.kazoo.UCAccountUser
import com.valrefen.convergence.data.model.kazoo.UCAccountUsers
import com.valrefen.convergence.data.model.kazoo.UCCallFlow
import com.valrefen.convergence.data.model.kazoo.UCFeatureCallFlow
import com.valrefen.convergence.data.model.kazoo.UCUserCallDevices
import com.valrefen.convergence.data.model.kazoo.UCUserVoiceMails
import com.valrefen.convergence.data.model.kazoo.VoiceMailBox
import com.valrefen.convergence.data.model.kazoo.VoiceMailMessages
import com.valrefen.convergence.data.model.kazoo.VoiceMailUpdateMessage
import com.valrefen.convergence.utils.clientEngine
import io.ktor.client.HttpClient
import io.ktor.client.features.Charsets
import io.ktor.client.features.UserAgent
import io.ktor.client.features.cache.HttpCache
import io.ktor.client.features.cookies.AcceptAllCookiesStorage
import io.ktor.client.features.cookies.HttpCookies
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.SIMPLE
import kotlin.text.Charsets
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * The interceptors and authenticator are typed Any and are passed to clientEngine unchanged.
 */
internal class KazooHttpClientFactory(
    private val interceptors: Array<Any>,
    private val authenticator: Any
) : () -> HttpClient {

    /**
     * A new client is built on every call, so callers that need shared cookies or cache must keep
     * one instance.
     */
    override fun invoke(): HttpClient = HttpClient(clientEngine(interceptors, authenticator)) {
        // JSON Middleware
        install(JsonFeature) {
            // Fields with default values are left out of request bodies, strictMode off loosens
            // parsing of responses, and polymorphic values use the array form.
            serializer = KotlinxSerializer(
                Json(
                    JsonConfiguration(
                        encodeDefaults = false,
                        strictMode = false,
                        useArrayPolymorphism = true
                    )
                )
            ).apply {
                // Each model class is mapped explicitly to its generated serializer for encoding
                // and decoding.
                setMapper(KazooAuthModel::class, KazooAuthModel.serializer())
                setMapper(UCUserCallDevices::class, UCUserCallDevices.serializer())
                setMapper(CallDevicesStatus::class, CallDevicesStatus.serializer())
                setMapper(VoiceMailMessages::class, VoiceMailMessages.serializer())
                setMapper(UCAccountUser::class, UCAccountUser.serializer())
                setMapper(UCAccountUsers::class, UCAccountUsers.serializer())
                setMapper(CallDataRecord::class, CallDataRecord.serializer())
                setMapper(AvailableFeatureCodes::class, AvailableFeatureCodes.serializer())
                setMapper(UCUserVoiceMails::class, UCUserVoiceMails.serializer())
                setMapper(CallDevice::class, CallDevice.serializer())
                setMapper(VoiceMailBox::class, VoiceMailBox.serializer())
                setMapper(UCAccount::class, UCAccount.serializer())
                setMapper(UCCallFlow::class, UCCallFlow.serializer())
                setMapper(UCFeatureCallFlow::class, UCFeatureCallFlow.serializer())
                setMapper(VoiceMailUpdateMessage::class, VoiceMailUpdateMessage.serializer())
            }

            // This sets the client-wide flag, not a JSON option: non-2xx responses do not throw,
            // so callers must check the status themselves.
            expectSuccess = false
        }

        // Logging Middleware
        install(Logging) {
            // The SIMPLE logger prints to standard output.
            logger = Logger.SIMPLE
            // Method, URL and status only: headers and bodies carry credentials and tokens.
            level = LogLevel.INFO
        }

        // User Agent Middleware
        install(UserAgent) {
            // Sent as the User-Agent header on every request.
            agent = "ConvergenceMobile"
        }

        // Uses Ktor's default in-memory store, scoped to this client instance.
        install(HttpCache)

        install(HttpCookies) {
            // Will keep an in-memory map with all the cookies from previous requests.
            storage = AcceptAllCookiesStorage()
        }

        // Charset Middleware
        Charsets {
            // UTF-8 has no explicit quality, while ISO-8859-1 gets 0.1, so Accept-Charset tells
            // the server to prefer UTF-8.
            register(Charsets.UTF_8)
            register(Charsets.ISO_8859_1, 0.1f)
        }

        // Redirect responses are followed automatically rather than returned to the caller.
        followRedirects = true
    }
}
