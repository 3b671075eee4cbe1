package com.valrefen.convergence.ui.kazoo

/**
 * Forwards the failure as is to env.onFailure, without wrapping it.
 */
internal class InitKazooEnvDeviceStatusFailure(
    private val env: InitKazooEnvStep
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        env.onFailure(p1)
    }
}
