/*
 * Marks the device-status load as done and fires the step's success only once all six shared flags
 * are true.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import kotlin.jvm.internal.Ref

/**
 * Its own flag comes first after env, ahead of the five it only reads.
 */
internal class InitKazooEnvDeviceStatusCallback(
    private val env: InitKazooEnvStep,
    private val deviceStatusSuccess: Ref.BooleanRef,
    private val accountUserSuccess: Ref.BooleanRef,
    private val callDeviceListSuccess: Ref.BooleanRef,
    private val missedCallsSuccess: Ref.BooleanRef,
    private val voiceMailInfoSuccess: Ref.BooleanRef,
    private val voiceMailSuccess: Ref.BooleanRef
) : (AppState) -> Unit {
    override fun invoke(state: AppState) {
        deviceStatusSuccess.element = true
        if (accountUserSuccess.element
            && callDeviceListSuccess.element
            && missedCallsSuccess.element
            && deviceStatusSuccess.element
            && voiceMailInfoSuccess.element
            && voiceMailSuccess.element
        )
            // Reports the view model's current state rather than the argument.
            env.onSuccess(env.viewModel.state)
    }
}
