package com.valrefen.convergence.data.model.api

/**
 * With Nothing as the success type, a Failure fits any Either<F, S>.
 */
data class Failure<F>(val failure: F): Either<F, Nothing>()
