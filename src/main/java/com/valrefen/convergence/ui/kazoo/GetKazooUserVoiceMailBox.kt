/*
 * Looks up voicemail boxes whose owner filter is the current user id and writes a box id onto the
 * Kazoo user profile in the shared AppState. It then hands that state to onSuccess, or any thrown
 * exception to onFailure.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.kazoo.UCUserVoiceMails
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry
import io.ktor.http.parametersOf

suspend fun KazooViewModel.getKazooUserVoiceMailBox(
    accessToken: String,
    onSuccess: (AppState) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    kotlin.runCatching {
        retry {
            val accountId = accountId ?: return@retry null
            val userId = userId ?: return@retry null
            val queryParams = listOf(parametersOf("filter_owner_id", userId))
            kazooRepository.getUserVoiceMailBox(accessToken, accountId, queryParams)
        }
    }.onSuccess { list: UCUserVoiceMails? ->
        println("VoiceMail Box success: $list")
        list?.data?.forEach {
            // Every box writes the same field, so with several boxes the last one's id wins, and
            // with none the old value stays.
            state.profile.kazooUserProfile.voiceMailId = it.id
        }
        onSuccess(state)
    }.onFailure {
        onFailure.invoke(it)
    }
}
