/*
 * Loads voicemail box info on the view model's scope and stores its data in the shared profile
 * state. It then reports through exactly one of two callbacks: onSuccess with the state, or
 * onFailure with the thrown error.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry
import kotlinx.coroutines.launch

fun KazooViewModel.getKazooVoiceMailInfoBlock(
    accessToken: String,
    voiceMailId: String,
    onSuccess: (AppState) -> Unit,
    onFailure: (Throwable) -> Unit,
) {
    scope.launch {
        runCatching {
            retry {
                // A missing account id makes the block yield null. That still counts as success
                // and leaves the stored voicemail info unchanged.
                val accountId = accountId
                    ?: return@retry null
                val userId = userId ?: return@retry null
                kazooRepository.getVoiceMailBoxInfo(
                    accessToken,
                    accountId, voiceMailId
                )
            }
        }.let {
            if (it.isSuccess) {
                it.getOrNull()?.let { voiceMailInfo ->
                    voiceMailInfo.data?.let { data ->
                        state.profile.kazooUserProfile.voiceMailInfo = data
                    }
                }
                onSuccess(state)
            }
            it.exceptionOrNull()?.let { ex ->
                onFailure(ex)
            }
        }
    }
}
