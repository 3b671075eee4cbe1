/*
 * Marks the account-user load as done. When all six load flags it shares with the sibling
 * callbacks are true, it reports success with the view model's state.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import kotlin.jvm.internal.Ref

/**
 * The first flag is the one this callback sets; the other five are only read.
 */
internal class InitKazooEnvAccountUserCallback(
    private val env: InitKazooEnvStep,
    private val accountUserSuccess: Ref.BooleanRef,
    private val callDeviceListSuccess: Ref.BooleanRef,
    private val missedCallsSuccess: Ref.BooleanRef,
    private val deviceStatusSuccess: Ref.BooleanRef,
    private val voiceMailInfoSuccess: Ref.BooleanRef,
    private val voiceMailSuccess: Ref.BooleanRef
) : (AppState) -> Unit {
    override fun invoke(state: AppState) {
        accountUserSuccess.element = true
        if (accountUserSuccess.element
            && callDeviceListSuccess.element
            && missedCallsSuccess.element
            && deviceStatusSuccess.element
            && voiceMailInfoSuccess.element
            && voiceMailSuccess.element
        ) {
            // Passes the view model's state, not the state it received.
            env.onSuccess(env.viewModel.state)
        }
    }
}
