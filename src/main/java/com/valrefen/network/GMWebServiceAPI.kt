package com.valrefen.network

import com.google.gson.JsonObject
import com.valrefen.network.models.ReservationResultResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The legacy GM web service's calls.
 */
interface GMWebServiceAPI {
    /** The reservation of a conference: its pass codes and dial-in numbers. */
    @GET("ReservationGet")
    fun fetchReservation(@Query("ConfId") confId: String): Observable<ReservationResultResponse>

    /**
     * The details of the client signed in with the access token in [authorization] ("Bearer
     * <token>"): ClientInfoGetResult with its SessionId, ClientDetails (with ClientContactDetails
     * and its Address), MeetingRooms (each with MeetingRoomUrls) and AudioOnlyConferences.
     */
    @GET("ClientInfoGet")
    fun fetchClientInfo(@Header("Authorization") authorization: String): Observable<JsonObject>

    /** Renames the signed-in client: ClientUpdateResult with its ClientId, FirstName and LastName. */
    @FormUrlEncoded
    @POST("ClientUpdate")
    fun updateClientName(
        @Header("Authorization") authorization: String,
        @Field("FirstName") firstName: String,
        @Field("LastName") lastName: String
    ): Observable<JsonObject>
}
