/*
 * Fetches the details of one call device and stamps them with the profile's realm. It attaches
 * them to the matching entry in the profile's callDevices, then passes the shared state to
 * onSuccess; errors from the retried fetch go to onFailure.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry

internal suspend fun KazooViewModel.getKazooCallDeviceInfo(accessToken: String, deviceId: String, onSuccess: (state: AppState) -> Unit, onFailure: (error: Throwable) -> Unit) =
    runCatching {
        return@runCatching retry {
            // If accountId or userId is null, the block yields null without making a request, and
            // that counts as success.
            accountId?.let { account ->
                userId?.let { user ->
                    kazooRepository.getCallDeviceInfo(accessToken, account, user, deviceId)
                }
            }
        }
    }.onSuccess { ucCallDeviceResponse ->

        ucCallDeviceResponse?.data?.sip?.realm = state.profile.kazooUserProfile.realm

        // Matching is by device id, so callDevices must already hold this device, for example from
        // getKazooCallDevicesList.
        val userDevice = state.profile.kazooUserProfile.callDevices.find{
            it.device?.id == ucCallDeviceResponse?.data?.id
        }

        userDevice?.deviceInfo = ucCallDeviceResponse?.data

        onSuccess(state)
    }.onFailure { error ->
        onFailure(error)
    }
