/*
 * Forwards each Throwable unchanged to the wrapped onFailure callback.
 */
package com.valrefen.convergence.ui.kazoo

class InitKazooEnvFailure(
        private val onFailure: (Throwable) -> Unit
        ) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onFailure(e)
    }
}
