/*
 * Fetches the registration status of the current user's call devices through kazooRepository
 * inside retry. It writes the result into the shared view-model state, then passes that state to
 * onSuccess. runCatching captures any thrown exception and hands it to onFailure instead.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry
import io.ktor.http.parametersOf

/**
 * Call devices status
 */
internal suspend fun KazooViewModel.getKazooCallDevicesStatus(
    accessToken: String,
    onSuccess: (AppState) -> Unit,
    onFailure: (Throwable) -> Unit,
) = runCatching {
    retry {
        // Without an account or user id, the block yields null and never calls the repository. A
        // null result skips both state updates below, but onSuccess still receives the state.
        val accountId = accountId ?: return@retry null
        val userId = userId ?: return@retry null
        val queryParams =
            listOf(
                parametersOf("filter_owner_id", userId)
            )

        kazooRepository.getCallDevicesStatus(accessToken, accountId, userId, queryParams)
    }
}
    .onSuccess { devicesStatus ->
        devicesStatus?.data?.let { statuses ->
            state.kazoo.callDevicesStatuses = statuses.map {
                mapOf(
                    "device_id" to it.device_id,
                    "device_name" to it.device_name,
                    "authorizing_realm" to it.authorizing_realm,
                    "registrar_network_address" to it.registrar_network_address
                )
            }
        }
        // Copies each status's registered flag onto the profile call device with the same id.
        // Statuses with no matching device change nothing.
        devicesStatus?.data?.onEach { status ->
            state.profile.kazooUserProfile.callDevices
                .firstOrNull { it.device?.id == status.device_id }
                ?.registered = status.registered
        }

        onSuccess(state)
    }
    .onFailure { throwable ->
        onFailure(throwable)
    }
