/*
 * Builds Observables for three calls on the injected web service API, and each one subscribes and
 * unsubscribes on the IO scheduler. The reservation and client-info reads are wrapped in retryWhen
 * with the inherited maxRetries and retryTimeout, while the name update is sent without retry.
 * Both client calls pass the token prefixed with "Bearer ".
 */
package com.valrefen.network.repository

import com.google.gson.JsonObject
import com.valrefen.network.GMWebServiceManager
import com.valrefen.network.helper.RetryAfterTimeoutWithDelay
import com.valrefen.network.models.ReservationResultResponse

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class GMWebServiceRepository : BaseRepository(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a GMWebServiceManager definition must be
     * registered before any request method runs.
     */
    private val gmWebServiceManager by inject<GMWebServiceManager>()

    /**
     * retryWhen resubscribes on error, re-running fetchReservation as RetryAfterTimeoutWithDelay
     * allows.
     */
    fun getReservation(confId: String): Observable<ReservationResultResponse> {
        return gmWebServiceManager.gmWebServiceAPI
                .fetchReservation(confId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(RetryAfterTimeoutWithDelay(maxRetries, retryTimeout))
    }

    /** The signed-in client's details ([accessToken] names the client); retried like a reservation. */
    fun getClientInfo(accessToken: String?): Observable<JsonObject> {
        // A null accessToken becomes the literal text "Bearer null".
        return gmWebServiceManager.gmWebServiceAPI
                .fetchClientInfo("Bearer $accessToken")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(RetryAfterTimeoutWithDelay(maxRetries, retryTimeout))
    }

    /** Renames the client that [accessToken] names; sent once, not retried. */
    fun updateClientName(accessToken: String?, firstName: String, lastName: String): Observable<JsonObject> {
        return gmWebServiceManager.gmWebServiceAPI
                .updateClientName("Bearer $accessToken", firstName, lastName)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
    }
}
