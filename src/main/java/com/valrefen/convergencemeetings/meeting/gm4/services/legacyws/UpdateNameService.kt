package com.valrefen.convergencemeetings.meeting.gm4.services.legacyws

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.valrefen.convergencemeetings.models.settings.ClientUpdateResult
import com.valrefen.network.repository.GMWebServiceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Renames the signed-in client at the legacy web service and tells [callback] the outcome on the
 * main thread: the service's ClientUpdateResult, or the HTTP status of a refusal (0 when no answer
 * came back).
 */
class UpdateNameService(private val callback: UpdateNameServiceCallback) {

    fun updateName(accessToken: String?, firstName: String, lastName: String): Disposable =
        GMWebServiceRepository().updateClientName(accessToken, firstName, lastName)
            .map { gson.fromJson(it.getAsJsonObject("ClientUpdateResult"), ClientUpdateResult::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onNameUpdateSuccess(it) },
                { callback.onNameUpdateError((it as? HttpException)?.code() ?: 0) }
            )

    private companion object {
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()!!
    }
}
