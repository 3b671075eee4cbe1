/*
 * Android implementations of the shared platform functions: an OkHttp-backed Ktor engine, a
 * blocking coroutine runner, a SQLDelight driver, resource lookups and the dispatcher. Contexts
 * arrive typed as Any? and are cast to Android's Context.
 */
package com.valrefen.convergence.utils

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Array entries that are not OkHttp Interceptors are skipped. Caller interceptors are added before
 * the basic logger, and Stetho is added as a network interceptor.
 */
actual fun clientEngine(interceptors: Array<Any>?, authenticator: Any?) : HttpClientEngine {
        return OkHttp.create {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            interceptors?.forEach {
                if (it is Interceptor) {
                    addInterceptor(it)
                }
            }
            if (authenticator is Authenticator) {
                addAuthenticator(authenticator)
            }
            addInterceptor(loggingInterceptor)
            addNetworkInterceptor(StethoInterceptor())
        }
}

fun OkHttpConfig.addAuthenticator(authenticator: Authenticator) {
    config {
        authenticator(authenticator)
    }
}

/**
 * Blocks the calling thread until the block finishes, and the result is discarded.
 */
actual fun <T> runBlockingScope(block: suspend () -> T) {
    runBlocking { block() }
}

actual fun getDriver(context: Any?): SqlDriver {
    // A context that is not an Android Context makes the cast throw.
    return AndroidSqliteDriver(SharedLibDatabase.Schema, context as Context, "sharedlib.db")
}

actual fun getStringResource(context: Any?, packageName: String?, key: String, vararg replacements: Any?): String {
    return when(context) {
        null -> key
        else -> {
            val resources = (context as Context).resources
            // The string is looked up by name in the given package, then formatted with the
            // replacements.
            val stringId = resources.getIdentifier(key, "string", packageName)
            resources.getString(stringId, *replacements)
        }
    }
}

/**
 * Shared background work runs on the IO dispatcher.
 */
actual val ApplicationDispatcher: CoroutineContext = Dispatchers.IO

/**
 * The key itself is returned as the image reference.
 */
actual fun getImgResource(context: Any?, packageName: String?, key: String): Any {
    return key
}
