/*
 * Fetches the account user through a retried GetAccountUserBlock call and copies the returned auth
 * token, account details and feature flags into the shared kazooUserProfile. It then hands the
 * whole state to onSuccess. Any exception thrown by the retried call goes to onFailure instead of
 * propagating.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry

internal suspend fun KazooViewModel.getAccountUser(accessToken: String, onSuccess: (state: AppState) -> Unit, onFailure: (error: Throwable) -> Unit) =
    runCatching {
        return@runCatching retry { GetAccountUserBlock(this, accessToken).invoke() }
    }.onSuccess { ucAccountUserResponse ->

        ucAccountUserResponse?.let{
            // A null response skips every assignment, yet onSuccess below still runs with the
            // state unchanged.
            state.profile.kazooUserProfile.authToken = it.auth_token

            // State profile
            state.profile.kazooUserProfile.accountName = it.data?.account_name
            state.profile.kazooUserProfile.presenceId = it.data?.presence_id
            // Features
            state.profile.kazooUserProfile.ucFeatures.callerId = it.data?.caller_id
            // When data is null, each of these fields is overwritten with null rather than keeping
            // its earlier value.
            state.profile.kazooUserProfile.ucFeatures.callRecording = it.data?.call_recording
            state.profile.kazooUserProfile.ucFeatures.doNotDisturb = it.data?.do_not_disturb
            state.profile.kazooUserProfile.ucFeatures.hotdesk = it.data?.hotdesk
            state.profile.kazooUserProfile.ucFeatures.musicOnHold = it.data?.music_on_hold
            state.profile.kazooUserProfile.ucFeatures.smartpbx = it.data?.smartpbx
            state.profile.kazooUserProfile.ucFeatures.voiceMailToEmail = it.data?.vm_to_email_enabled
        }

        onSuccess(state)
    }.onFailure { error ->
        onFailure(error)
    }
