/*
 * Marks the call-device-list load as done and checks the six shared flags. Whichever callback
 * flips the last false flag is the one that triggers success.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import kotlin.jvm.internal.Ref

/**
 * The constructor puts this callback's own flag first, so argument order differs between the
 * sibling callbacks.
 */
internal class InitKazooEnvCallDeviceListCallback(
    private val env: InitKazooEnvStep,
    private val callDeviceListSuccess: Ref.BooleanRef,
    private val accountUserSuccess: Ref.BooleanRef,
    private val missedCallsSuccess: Ref.BooleanRef,
    private val deviceStatusSuccess: Ref.BooleanRef,
    private val voiceMailInfoSuccess: Ref.BooleanRef,
    private val voiceMailSuccess: Ref.BooleanRef
) : (AppState) -> Unit {
    override fun invoke(state: AppState) {
        callDeviceListSuccess.element = true
        if (accountUserSuccess.element
            && callDeviceListSuccess.element
            && missedCallsSuccess.element
            && deviceStatusSuccess.element
            && voiceMailInfoSuccess.element
            && voiceMailSuccess.element
        )
            // Example: with five flags already true, this call makes six and fires onSuccess; with
            // two still false, nothing happens.
            env.onSuccess(env.viewModel.state)
    }
}
