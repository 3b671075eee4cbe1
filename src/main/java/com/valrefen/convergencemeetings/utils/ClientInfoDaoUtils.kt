package com.valrefen.convergencemeetings.utils

import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.models.ClientDetailsDao
import com.valrefen.convergencemeetings.models.DaoSession

/**
 * Reads the signed-in client's cached details (the latest CLIENT_DETAILS row).
 */
class ClientInfoDaoUtils(private val daoSession: DaoSession) {

    val profileImageUrl: String?
        get() = daoSession.clientDetailsDao.queryBuilder()
            .orderDesc(ClientDetailsDao.Properties.Id).limit(1).unique()?.profileImageUrl

    companion object {
        @JvmStatic
        fun getInstance() = ClientInfoDaoUtils(ConvergenceMeetingsApplication.daoSession)
    }
}
