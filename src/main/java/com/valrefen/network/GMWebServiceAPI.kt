package com.valrefen.network

import com.valrefen.network.models.ReservationResultResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The legacy GM web service's calls.
 */
interface GMWebServiceAPI {
    /** The reservation of a conference: its pass codes and dial-in numbers. */
    @GET("ReservationGet")
    fun fetchReservation(@Query("ConfId") confId: String): Observable<ReservationResultResponse>
}
