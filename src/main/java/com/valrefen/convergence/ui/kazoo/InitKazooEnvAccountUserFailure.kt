package com.valrefen.convergence.ui.kazoo

/**
 * Forwards the throwable as is to env.onFailure, without wrapping it.
 */
internal class InitKazooEnvAccountUserFailure(
    private val env: InitKazooEnvStep
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        env.onFailure(p1)
    }
}
