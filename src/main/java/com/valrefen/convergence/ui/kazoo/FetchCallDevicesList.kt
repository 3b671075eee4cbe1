/*
 * Loads the user's call devices filtered by device type and replaces the profile's callDevices
 * with one UserDevices wrapper per returned entry. It then hands the shared state to onSuccess,
 * and failures of the retried request reach onFailure.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.data.model.states.UserDevices
import com.valrefen.convergence.utils.retry
import io.ktor.http.parametersOf

internal suspend fun KazooViewModel.getKazooCallDevicesList(deviceType: String, accessToken: String, onSuccess: (state: AppState) -> Unit, onFailure: (error: Throwable) -> Unit) =
    runCatching {

        return@runCatching retry {
            // A missing accountId or userId makes the block return null, so no request is sent and
            // the existing list is kept.
            accountId?.let { account ->
                userId?.let { user ->

                    val parameters = listOf(parametersOf("filter_device_type", deviceType))

                    kazooRepository.getCallDevicesList(
                        accessToken = accessToken,
                        accountId = account,
                        userId = user,
                        parameters = parameters
                    )
                }
            }
        }
    }.onSuccess { ucUserCallDevicesResponse ->

        ucUserCallDevicesResponse?.data?.let{ response ->

            state.profile.kazooUserProfile.callDevices = ArrayList<UserDevices>()

            // The list is replaced only when data is present; the old entries and any deviceInfo
            // attached to them are discarded.
            response.forEach {
                state.profile.kazooUserProfile.callDevices.add(UserDevices(it))
            }
        }

        // Runs even when the response or its data is null.
        onSuccess(state)
    }.onFailure { error ->
        onFailure(error)
    }
