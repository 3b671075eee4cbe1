/*
 * Chains view model loads one after another, passing an empty string as the token each time:
 * account user, softphone device list, device status, then voice mail box. Each request starts
 * only from the previous request's success callback, so the first failure goes to onFailure and
 * later requests never start. There is no missed calls request and no voice mail list request.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.enums.kazoo.CallDeviceTypes
import com.valrefen.convergence.data.model.states.AppState

class TempInitKazooEnvStep(
        private val viewModel: KazooViewModel,
        private val onSuccess: (AppState) -> Unit,
        private val onFailure: (Throwable) -> Unit
) : (AppState) -> Unit {
    override fun invoke(state: AppState) {

        viewModel.getAccountUser("", {
            viewModel.getKazooCallDevicesList("", CallDeviceTypes.SOFTPHONE.type, {
                viewModel.getKazooCallDevicesStatus("", {
                    viewModel.getKazooUserVoiceMailBox("", {
                        val voiceMailId = viewModel.state.profile.kazooUserProfile.voiceMailId
                        // With a voice mail id the info request runs last and reports success;
                        // without one the chain ends here with onSuccess.
                        if (voiceMailId != null) {
                            viewModel.getKazooVoiceMailInfo("", voiceMailId, {
                                onSuccess.invoke(viewModel.state)
                            }, {
                                onFailure.invoke(it)
                            })
                        } else {
                            onSuccess.invoke(viewModel.state)
                        }
                    }, {
                        onFailure.invoke(it)
                    })
                }, {
                    onFailure.invoke(it)
                })
            }, {
                onFailure.invoke(it)
            })
        }, {
            onFailure.invoke(it)
        })
    }
}
