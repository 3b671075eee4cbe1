/*
 * Fetches the current user's call records through kazooRepository inside retry. Any non-null
 * result is merged into callRecordState before the state goes to onSuccess, and exceptions go to
 * onFailure.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry

/**
 * Kazoo call records
 */
internal suspend fun KazooViewModel.getKazooCallsList(
    accessToken: String,
    onSuccess: (AppState) -> Unit,
    onFailure: (Throwable) -> Unit,
) = runCatching {
    retry {
        // A missing account or user id makes the block yield null, so the call records are left
        // unchanged.
        val accountId = accountId ?: return@retry null
        val userId = userId ?: return@retry null

        kazooRepository.getCallsList(accessToken, accountId, userId)
    }
}
    .onSuccess { record ->
        record?.let {
            state.callRecordState.updateCallRecords(it)
        }

        onSuccess(state)
    }
    .onFailure { throwable ->
        onFailure(throwable)
    }
