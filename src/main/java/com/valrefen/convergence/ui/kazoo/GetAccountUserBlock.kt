/*
 * Looks up user details for the view model's account and user, returning null without calling the
 * repository when either id is missing.
 */
package com.valrefen.convergence.ui.kazoo

import com.valrefen.convergence.data.model.kazoo.UCAccountUser

class GetAccountUserBlock(private val viewModel: KazooViewModel, private val accessToken:String) {

    suspend fun invoke(): UCAccountUser? {
        val accountId = viewModel.accountId ?: return null
        val userId = viewModel.userId ?: return null
        return viewModel.kazooRepository.getAccountUserDetails(
            accessToken,
            accountId,
            userId,
            emptyList())
    }

}
