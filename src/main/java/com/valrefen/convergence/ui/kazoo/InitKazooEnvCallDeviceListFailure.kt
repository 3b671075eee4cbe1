/*
 * Forwards any error from the call-device-list load to the step's onFailure.
 */
package com.valrefen.convergence.ui.kazoo

internal class InitKazooEnvCallDeviceListFailure(
    private val env: InitKazooEnvStep
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        env.onFailure(error)
    }
}
