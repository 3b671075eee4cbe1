package com.valrefen.network.helper

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes after [retryDelayMs] on each failure, at most [maxRetries] times;
 * the failure after that is passed on.
 */
class RetryAfterTimeoutWithDelay(private val maxRetries: Int, private val retryDelayMs: Long) :
    Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        var retries = 0
        return errors.flatMap { error ->
            if (++retries <= maxRetries) {
                Observable.timer(retryDelayMs, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(error)
            }
        }
    }
}
