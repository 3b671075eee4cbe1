/*
 * Requests the user's call records filtered to outbound direction, stores any result in the
 * missed-call record state, and passes the shared AppState to onSuccess; any thrown exception goes
 * to onFailure instead.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.kazoo.CallDataRecord
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry
import io.ktor.http.parametersOf

suspend fun KazooViewModel.getKazooMissedCallsList(
    accessToken: String,
    onSuccess: (AppState) -> Unit,
    onFailure: (Throwable) -> Unit
)
{
    kotlin.runCatching {
        retry {
            // A missing account or user id makes the block yield null without calling the
            // repository.
            val accountId = accountId ?: return@retry null
            val userId = userId ?: return@retry null
            val queryParams = listOf(parametersOf("filter_call_direction", "outbound"))

            kazooRepository.getCallsList(accessToken, accountId, userId, queryParams)
        }
    }.onSuccess { list: CallDataRecord? ->
        list?.let {
            // A null result skips this update, yet onSuccess still receives the unchanged state.
            state.missedCallRecordState.updateCallRecords(it)
        }
        onSuccess(state)
    }.onFailure {
        onFailure.invoke(it)
    }
}
