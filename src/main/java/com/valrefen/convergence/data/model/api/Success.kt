package com.valrefen.convergence.data.model.api

/**
 * With Nothing as the failure type, a Success fits any Either<F, S>.
 */
data class Success<S>(val success: S): Either<Nothing, S>()
