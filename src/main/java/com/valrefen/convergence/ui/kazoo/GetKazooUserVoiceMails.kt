/*
 * Fetches the messages of the given voicemail box, leaving out those in the deleted folder, and
 * stores any result in the voicemail state. It then passes the shared AppState to onSuccess, or
 * any exception to onFailure.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.kazoo.VoiceMailMessages
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry
import io.ktor.http.parametersOf

suspend fun KazooViewModel.getKazooUserVoiceMails(
    accessToken: String,
    voiceMailId: String,
    onSuccess: (AppState) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    kotlin.runCatching {
        // Without an account there is nothing to fetch; still reported as success
        val accountId = accountId ?: return@runCatching null
        // The account id is read once, outside retry, so every attempt reuses that same value.
        retry {
            val queryParams = listOf(parametersOf("filter_not_folder", "deleted"))
            kazooRepository.getVoiceMailMessages(accessToken, accountId, voiceMailId, queryParams)
        }
    }.onSuccess { list: VoiceMailMessages? ->
        list?.let {
            state.voiceMailState.updateVoiceMessageRecords(it)
        }
        onSuccess(state)
    }.onFailure {
        onFailure.invoke(it)
    }
}
