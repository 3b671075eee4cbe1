/*
 * Forwards any error from the missed-calls load to the step's onFailure.
 */
package com.valrefen.convergence.ui.kazoo

internal class InitKazooEnvMissedCallsFailure(
    private val env: InitKazooEnvStep
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        env.onFailure(error)
    }
}
