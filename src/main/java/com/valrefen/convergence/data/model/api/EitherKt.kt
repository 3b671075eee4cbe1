/*
 * map and flatMap act only on a Success: map wraps f's result in a new Success, while flatMap
 * returns succeeded's Either directly.
 */
@file:JvmName("EitherKt")

package com.valrefen.convergence.data.model.api

fun <F, S1, S2> Either<F, S1>.map(f: (S1) -> S2): Either<F, S2> {
   return when (this) {
        is Failure -> this
        is Success -> Success(f(this.success))
    }
}

fun <F, S1, S2> Either<F, S1>.flatMap(succeeded: (S1) -> Either<F, S2>): Either<F, S2> {
    return when (this) {
        is Failure -> this
        is Success -> succeeded(this.success)
    }
}
