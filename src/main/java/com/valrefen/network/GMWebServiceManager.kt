/*
 * Builds the Retrofit proxy for the legacy web service once per instance, on an OkHttp client with
 * 30-second connect and read timeouts. Gson decodes the bodies, and the RxJava 2 adapter makes
 * each call an Observable that sends its request when subscribed.
 */
package com.valrefen.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the client of the legacy GM web service at [baseUrl].
 */
class GMWebServiceManager(baseUrl: String) {

    /**
     * baseUrl needs a trailing "/", or Retrofit rejects it.
     */
    val gmWebServiceAPI: GMWebServiceAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(GMWebServiceAPI::class.java)

    companion object {
        private const val TIMEOUT_SECONDS = 30L
    }
}
