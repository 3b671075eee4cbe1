/*
 * Fetches account details for the view model's account through the repository, inside retry and
 * runCatching. It copies the returned auth token and realm into the Kazoo user profile, then hands
 * the view model's state to onSuccess. Exceptions go to onFailure.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.retry

class GetAccountDetailsCoroutine(private val viewModel: KazooViewModel, private val accessToken:String,
                                 private val onSuccess:((AppState) -> Unit),
                                 private val onFailure:((Throwable) -> Unit)) {

    suspend fun run() {
        runCatching {
            retry {
                val accountId = viewModel.accountId
                    ?: return@retry null //TODO: if account id is null
                val userId = viewModel.userId ?: return@retry null
                viewModel.kazooRepository.getAccountDetails(
                    accessToken,
                    accountId,
                    emptyList())
            }
        }.onSuccess {
            // A null response leaves the profile untouched, yet onSuccess still fires; realm
            // becomes null when the response carries no data.
            it?.let {
                viewModel.state.profile.kazooUserProfile.authToken = it.auth_token
                viewModel.state.profile.kazooUserProfile.realm = it.data?.realm
            }
            onSuccess.invoke(viewModel.state)
        }.onFailure {
            onFailure.invoke(it)
        }
    }

}
