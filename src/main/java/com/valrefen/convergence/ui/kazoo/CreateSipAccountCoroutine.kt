/*
 * Asks the repository to create a SIP device for the view model's account and user, wrapped in
 * retry and runCatching. On success it appends the returned device to the profile's call devices
 * and passes the view model's state to onSuccess. Any exception thrown inside goes to onFailure
 * instead.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.kazoo.DeviceData
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.data.model.states.UserDevices
import com.valrefen.convergence.utils.retry

class CreateSipAccountCoroutine(private val viewModel: KazooViewModel, private val accessToken:String,
                                private val onSuccess:((AppState) -> Unit),
                                private val onFailure:((Throwable) -> Unit)) {

    suspend fun run() {
        runCatching {
            retry {
                val accountId = viewModel.accountId
                    ?: return@retry null //TODO: if account id is null
                val userId = viewModel.userId ?: return@retry null
                viewModel.kazooRepository.createSIPAccount(
                    accessToken,
                    accountId,
                    userId,
                    viewModel.deviceName)
            }
        }.onSuccess {
            // A null result, including the early null returned when the account or user id is
            // missing, skips the add but still reaches onSuccess with the state unchanged.
            it?.data?.let { d -> viewModel.state.profile.kazooUserProfile.callDevices.add(UserDevices(DeviceData(d.device_type, id = d.id, name = d.name, owner_id = d.owner_id), deviceInfo = d)) }
            onSuccess.invoke(viewModel.state)
        }.onFailure {
            onFailure.invoke(it)
        }
    }
}
