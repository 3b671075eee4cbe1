/*
 * Two-case result type: Failure holds an F, Success holds an S, and fold calls exactly one of its
 * two functions and returns that value.
 */
package com.valrefen.convergence.data.model.api

sealed class Either<out F, out S> {
    fun <T> fold(failed: (F) -> T, succeeded: (S) -> T): T {
       return when(this) {
           is Failure-> failed(this.failure)
           is Success -> succeeded(this.success)
       }
    }
}

data class Failure<F>(val failure: F): Either<F, Nothing>()

data class Success<S>(val success: S): Either<Nothing, S>()
