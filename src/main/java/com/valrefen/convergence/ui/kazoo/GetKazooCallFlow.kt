/*
 * Loads the account's callflows filtered to the voicemail action-check feature code through
 * kazooRepository inside retry. Any non-null result is stored as the user profile's callflow, and
 * the state then goes to onSuccess. Exceptions go to onFailure.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.enums.kazoo.CallFeatureCodes
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry
import io.ktor.http.parametersOf

/**
 * get kazoo one user callflow action.
 */
internal suspend fun KazooViewModel.getKazooCallFlow(
    accessToken: String,
    onSuccess: (AppState) -> Unit,
    onFailure: (Throwable) -> Unit,
) = runCatching {
    // With no account id, runCatching yields null without entering retry. onSuccess then fires
    // with the state unchanged.
    val accountId = accountId ?: return@runCatching null

    retry {
        val queryParams =
            listOf(
                parametersOf("filter_featurecode.name", CallFeatureCodes.VOICEMAIL_ACTION_CHECK.codeName)
            )

        kazooRepository.getCallFlows(accessToken, accountId, queryParams)
    }
}
    .onSuccess { kazooCallFlow ->
        kazooCallFlow?.let {
            state.profile.kazooUserProfile.callflow = kazooCallFlow
        }
        onSuccess(state)
    }
    .onFailure { throwable ->
        onFailure(throwable)
    }
