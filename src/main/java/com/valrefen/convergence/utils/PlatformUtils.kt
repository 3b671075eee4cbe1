/*
 * Declares the platform hooks that the shared code calls: the HTTP engine, a blocking runner, the
 * SQLDelight driver, string and image lookups, and the coroutine dispatcher.
 */
package com.valrefen.convergence.utils

import com.squareup.sqldelight.db.SqlDriver
import io.ktor.client.engine.HttpClientEngine
import kotlin.coroutines.CoroutineContext

// The shared code's platform hooks; DroidPlatformUtils.kt holds the Android side.

expect fun clientEngine(interceptors: Array<Any>?, authenticator: Any?): HttpClientEngine

/**
 * Returns Unit, so the block's result is dropped.
 */
expect fun <T> runBlockingScope(block: suspend () -> T)

expect fun getDriver(context: Any?): SqlDriver

expect fun getStringResource(context: Any?, packageName: String?, key: String, vararg replacements: Any?): String

expect val ApplicationDispatcher: CoroutineContext

expect fun getImgResource(context: Any?, packageName: String?, key: String): Any
