/*
 * Builds the Retrofit proxy for the search API once per instance, on an OkHttp client with
 * 30-second connect and read timeouts and with Gson decoding the bodies. No call adapter is added,
 * so each method returns a plain Retrofit Call.
 */
package com.valrefen.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the client of the meeting search service at [baseUrl].
 */
class GMSearchServiceManager(baseUrl: String) {

    /**
     * Retrofit rejects a baseUrl that does not end in "/".
     */
    val gmSearchServiceAPI: GMSearchServiceAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GMSearchServiceAPI::class.java)

    companion object {
        private const val TIMEOUT_SECONDS = 30L
    }
}
