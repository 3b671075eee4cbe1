/*
 * Builds, for each log value and method label, a coroutine exception handler that logs uncaught
 * exceptions through the view model's logger. For example, calling the factory with UAPI_SESSION
 * and "join" yields a handler whose log message reads "MeetingUserViewModel: join".
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MeetingUserViewModelCoroutineExceptionHandlerFactory(
    private val model: MeetingUserViewModel
) : Function2<LogEventValue, String, CoroutineExceptionHandler> {
    override fun invoke(logEventValue: LogEventValue, method: String): CoroutineExceptionHandler =
        object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Logging runs in a new GlobalScope coroutine, so handleException returns without
                // waiting for the log call.
                GlobalScope.launch {
                    model.mlogger.error(
                        model.tag,
                        LogEvent.EXCEPTION,
                        logEventValue,
                        "MeetingUserViewModel: $method", exception
                    )
                }
            }
        }
}
