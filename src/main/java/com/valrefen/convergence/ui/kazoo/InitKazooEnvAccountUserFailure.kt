/*
 * Forwards any error from the account-user load straight to the step's onFailure.
 */
package com.valrefen.convergence.ui.kazoo

internal class InitKazooEnvAccountUserFailure(
    private val env: InitKazooEnvStep
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        env.onFailure(error)
    }
}
