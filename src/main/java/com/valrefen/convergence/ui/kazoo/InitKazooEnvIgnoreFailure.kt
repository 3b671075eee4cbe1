/*
 * Swallows every error it receives instead of forwarding it to onFailure.
 */
package com.valrefen.convergence.ui.kazoo

internal object InitKazooEnvIgnoreFailure : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
