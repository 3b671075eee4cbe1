package com.valrefen.network.repository

import com.valrefen.network.GMWebServiceManager
import com.valrefen.network.helper.RetryAfterTimeoutWithDelay
import com.valrefen.network.models.ReservationResultResponse

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

class GMWebServiceRepository : BaseRepository(), KoinComponent {

    private val gmWebServiceManager by inject<GMWebServiceManager>()

    /**
     * Fetching and disposal both run on the io scheduler, so results arrive off the main thread.
     * Failed fetches are retried via RetryAfterTimeoutWithDelay.
     */
    fun getReservation(confId: String): Observable<ReservationResultResponse> {
        return gmWebServiceManager.gmWebServiceAPI
                .fetchReservation(confId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(RetryAfterTimeoutWithDelay(maxRetries, retryTimeout))
    }
}
