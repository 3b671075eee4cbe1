package com.valrefen.convergence.utils

import kotlinx.coroutines.delay

/**
 * Runs [block] up to [times] times, waiting [initialDelay] ms before the second try and [factor]
 * times longer before each next one (at most [maxDelay] ms). The last try's error is thrown.
 */
suspend fun <T> retry(
    times: Int = 3,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // tried again below
        }
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block()
}
