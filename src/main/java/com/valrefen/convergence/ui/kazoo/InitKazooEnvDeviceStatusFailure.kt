/*
 * Forwards any error from the device-status load to the step's onFailure.
 */
package com.valrefen.convergence.ui.kazoo

internal class InitKazooEnvDeviceStatusFailure(
    private val env: InitKazooEnvStep
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        env.onFailure(error)
    }
}
