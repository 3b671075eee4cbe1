package com.valrefen.convergencemeetings.base.services.clientinfo

import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils
import com.valrefen.network.repository.GMWebServiceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Fetches the signed-in client's details from the legacy web service, caches them (greenDAO,
 * through ClientInfoDaoUtils) and tells [callback] on the main thread: the client id and the
 * service's session id, or the cached client id and the HTTP status of a refusal (0 when no answer
 * came back).
 */
class ClientInfoService(private val callback: ClientInfoCallBack) {

    fun fetchClientInfo(accessToken: String?): Disposable {
        val cache = ClientInfoDaoUtils.getInstance()
        return GMWebServiceRepository().getClientInfo(accessToken)
            .map {
                val result = it.getAsJsonObject("ClientInfoGetResult")
                Pair(cache.saveClientInfo(result), result.get("SessionId")?.asString)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (clientId, sessionId) -> callback.onClientInfoSuccess(clientId, sessionId) },
                { callback.onClientInfoError(cache.clientId, (it as? HttpException)?.code() ?: 0) }
            )
    }
}
