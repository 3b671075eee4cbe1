/*
 * Runs as an AppState step that starts the account user, softphone device list, missed calls,
 * device status and voice mail box requests on the view model together, all with the same access
 * token. Six local flags record which requests have succeeded, and whichever success callback
 * finds all six set reports viewModel.state to onSuccess. The voice mail box callback uses the
 * profile's voiceMailId to decide whether the two voice mail requests run. Each failure callback
 * calls onFailure directly.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.enums.kazoo.CallDeviceTypes
import com.valrefen.convergence.data.model.states.AppState

class InitKazooEnvStep(
        internal val viewModel: KazooViewModel,
        private val accessToken: String,
        internal val onSuccess: (AppState) -> Unit,
        internal val onFailure: (Throwable) -> Unit
) : (AppState) -> Unit {
    override fun invoke(state: AppState) {

        // onSuccess is only reported once every request below has completed
        var accountUserSuccess = false
        var callDeviceListSuccess = false
        var missedCallsSuccess = false
        var deviceStatusSuccess = false
        var voiceMailInfoSuccess = false
        var voiceMailSuccess = false

        // The top-level requests don't wait on each other, so their callbacks may arrive in any
        // order; each one repeats the full six-flag check so that whichever finishes last triggers
        // onSuccess.
        viewModel.getAccountUser(accessToken, {
            accountUserSuccess = true
            if (accountUserSuccess &&
                    callDeviceListSuccess &&
                    missedCallsSuccess &&
                    deviceStatusSuccess &&
                    voiceMailInfoSuccess &&
                    voiceMailSuccess) {
                onSuccess(viewModel.state)
            }

        }, {
            // Failure paths never set their flag, so after any error the six-way check cannot
            // pass; if several requests fail, onFailure is called once for each.
            onFailure(it)
        })

        viewModel.getKazooCallDevicesList(accessToken, CallDeviceTypes.SOFTPHONE.type, {
            callDeviceListSuccess = true
            if (accountUserSuccess &&
                    callDeviceListSuccess &&
                    missedCallsSuccess &&
                    deviceStatusSuccess &&
                    voiceMailInfoSuccess &&
                    voiceMailSuccess) {
                onSuccess(viewModel.state)
            }

        }, {
            onFailure(it)
        })

        viewModel.getKazooMissedCallsList(accessToken, {
            missedCallsSuccess = true
            if (accountUserSuccess &&
                    callDeviceListSuccess &&
                    missedCallsSuccess &&
                    deviceStatusSuccess &&
                    voiceMailInfoSuccess &&
                    voiceMailSuccess) {
                onSuccess(viewModel.state)
            }
        }, {
            onFailure(it)
        })

        viewModel.getKazooCallDevicesStatus(accessToken, {
            deviceStatusSuccess = true
            if (accountUserSuccess &&
                    callDeviceListSuccess &&
                    missedCallsSuccess &&
                    deviceStatusSuccess &&
                    voiceMailInfoSuccess &&
                    voiceMailSuccess) {
                onSuccess(viewModel.state)
            }
        }, {
            onFailure(it)
        })

        viewModel.getKazooUserVoiceMailBox(accessToken, {
            // Read inside the mailbox success callback, so it reflects the profile as it stands
            // once that request has succeeded.
            val voiceMailId = viewModel.state.profile.kazooUserProfile.voiceMailId
            // With no voiceMailId neither voice mail request runs: there is nothing to load, so
            // both count as done.
            if (voiceMailId == null) {
                voiceMailSuccess = true
                voiceMailInfoSuccess = true
                // Both voice mail flags were just set, so only the other four need checking; if,
                // say, device status is still pending, its own callback later sees all six true
                // and reports.
                if (accountUserSuccess && callDeviceListSuccess && missedCallsSuccess && deviceStatusSuccess) {
                    onSuccess(viewModel.state)
                }
            } else {
                // Both voice mail requests run in parallel with the same id, and onSuccess waits
                // for both flags, so the later of the two, or a slower top-level request, does the
                // reporting.
                viewModel.getKazooUserVoiceMails(accessToken, voiceMailId, {
                    voiceMailSuccess = true
                    if (accountUserSuccess &&
                            callDeviceListSuccess &&
                            missedCallsSuccess &&
                            deviceStatusSuccess &&
                            voiceMailInfoSuccess &&
                            voiceMailSuccess) {
                        onSuccess.invoke(viewModel.state)
                    }
                }, {
                    onFailure.invoke(it)
                })
                viewModel.getKazooVoiceMailInfo(accessToken, voiceMailId, {
                    voiceMailInfoSuccess = true
                    if (accountUserSuccess &&
                            callDeviceListSuccess &&
                            missedCallsSuccess &&
                            deviceStatusSuccess &&
                            voiceMailInfoSuccess &&
                            voiceMailSuccess) {
                        onSuccess.invoke(viewModel.state)
                    }
                }, {
                    onFailure.invoke(it)
                })
            }
        }, {
            onFailure(it)
        })
    }
}
