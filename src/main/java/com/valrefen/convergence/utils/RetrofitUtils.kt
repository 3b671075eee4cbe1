package com.valrefen.convergence.utils

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * An HTTP error status of a REST call, with its code and message.
 */
class HttpError(val code: Int, message: String?) : Exception(message)

/**
 * A Retrofit for [baseUrl] whose calls return Deferred and read and write JSON with the
 * kotlinx-serialization models (unknown keys ignored). The interceptors run in the order given.
 */
fun makeRetrofit(baseUrl: String, authenticator: Authenticator? = null, vararg interceptors: Interceptor): Retrofit {
    val client = OkHttpClient.Builder().apply {
        interceptors.forEach { addInterceptor(it) }
        authenticator?.let { authenticator(it) }
    }.build()
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(Json.nonstrict.asConverterFactory(MediaType.get("application/json")))
        .build()
}

/**
 * Asks for JSON, and makes a bare access token in the Authorization header a Bearer one.
 */
fun headersInterceptor(): Interceptor = Interceptor { chain ->
    val request = chain.request()
    val builder = request.newBuilder().header("Accept", "application/json")
    request.header("Authorization")?.let { token ->
        if (!token.startsWith("Bearer ")) builder.header("Authorization", "Bearer $token")
    }
    chain.proceed(builder.build())
}

/**
 * Logs each request and reply line, without headers or bodies, like the Kazoo client's engine.
 */
fun loggingInterceptor(): Interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
