/*
 * Marks the missed-calls load as done and fires the step's success once every shared flag is true.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import kotlin.jvm.internal.Ref

/**
 * Its own flag comes first after env, ahead of the five it only reads.
 */
internal class InitKazooEnvMissedCallsCallback(
    private val env: InitKazooEnvStep,
    private val missedCallsSuccess: Ref.BooleanRef,
    private val accountUserSuccess: Ref.BooleanRef,
    private val callDeviceListSuccess: Ref.BooleanRef,
    private val deviceStatusSuccess: Ref.BooleanRef,
    private val voiceMailInfoSuccess: Ref.BooleanRef,
    private val voiceMailSuccess: Ref.BooleanRef
) : (AppState) -> Unit {
    override fun invoke(state: AppState) {
        missedCallsSuccess.element = true
        if (accountUserSuccess.element
            && callDeviceListSuccess.element
            && missedCallsSuccess.element
            && deviceStatusSuccess.element
            && voiceMailInfoSuccess.element
            && voiceMailSuccess.element
        )
            // If any flag is still false, the call returns without reporting anything.
            env.onSuccess(env.viewModel.state)
    }
}
