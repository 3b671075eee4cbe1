package com.valrefen.network

import com.valrefen.convergence.data.model.states.EnvConfigState

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the UAPI service against the meeting server in use. The director names that server
 * during a join (setBaseUrl); until then it is the app's default UAPI host. Redirects are not
 * followed, so a meeting link's redirect reaches the caller with its Location header.
 */
object GMWebUAPIServiceManager {
    @Volatile
    private var baseUrl: String = EnvConfigState().uapiHost

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
    }

    @JvmStatic
    fun setBaseUrl(url: String) {
        baseUrl = if (url.endsWith("/")) url else "$url/"
    }

    fun createService(): GMWebUAPIServiceAPI = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(GMWebUAPIServiceAPI::class.java)
}
