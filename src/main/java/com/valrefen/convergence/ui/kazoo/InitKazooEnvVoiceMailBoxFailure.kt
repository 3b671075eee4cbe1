/*
 * Forwards any error from the voicemail box load to the step's onFailure.
 */
package com.valrefen.convergence.ui.kazoo

internal class InitKazooEnvVoiceMailBoxFailure(
    private val env: InitKazooEnvStep
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        env.onFailure(error)
    }
}
