/*
 * Wraps a view-model result together with its state; the private constructor forces creation
 * through the companion factories, which keep each state's fields consistent.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

class ViewModelResource<T> private constructor(val status: Status,
                                      val data: T?,
                                      val exception: Throwable?) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): ViewModelResource<T> {
            return ViewModelResource(status = Status.SUCCESS, data = data, exception = null)
        }

        /**
         * An error result always carries the throwable and null data, while success and loading
         * results carry no exception; loading may still carry data.
         */
        fun <T> error(exception: Throwable): ViewModelResource<T> {
            return ViewModelResource(status = Status.ERROR, data = null, exception = exception)
        }

        fun <T> loading(data: T?): ViewModelResource<T> {
            return ViewModelResource(status = Status.LOADING, data = data, exception = null)
        }
    }
}
