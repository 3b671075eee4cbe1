/*
 * Declares each meeting-server request as a Retrofit method that returns an RxJava Observable, so
 * nothing is sent until subscription. The two @Url methods take absolute addresses and answer the
 * raw Response with a String body, so the caller can read the status and headers. The rest are
 * paths under the base URL, with roomId and any participant or audio id filled in. authorizeRoom
 * yields the AuthorizeResponse whose token the other calls carry in Authorization, and
 * getMeetingEvents is the repeated poll that reports room changes after a since version.
 */
package com.valrefen.network

import com.valrefen.convergence.constants.UAPIConstants
import com.valrefen.network.models.AuthorizeResponse
import com.valrefen.network.models.ContentResponse
import com.valrefen.network.models.DialOutResponse
import com.valrefen.network.models.DynamicScreenRequest
import com.valrefen.network.models.FrictionFreeRequest
import com.valrefen.network.models.JoinMeetingResponse
import com.valrefen.network.models.MeetingEventsResponse
import com.valrefen.network.models.MeetingRoomInfoResponse
import com.valrefen.network.models.UAPIResponse
import com.valrefen.network.models.UpdateAudioParticipantRequest
import com.valrefen.network.models.UpdateParticipantRequest
import com.valrefen.network.models.WaitingRoomRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The meeting server (UAPI) calls, relative to GMWebUAPIServiceManager's base URL, plus the two
 * absolute-URL calls that find it: the meeting link (its redirect names the room) and the director.
 * auth is "Bearer <room session token>".
 */
interface GMWebUAPIServiceAPI {
    /**
     * The result is Response<String> rather than a bare body, so a redirect status and its headers
     * reach the caller; the scalars converter supplies the body as text.
     */
    @GET
    fun resolveFurl(@Url furl: String): Observable<Response<String>>

    /**
     * roomId is appended to the absolute url as a query parameter, and the director's answer comes
     * back as raw text.
     */
    @GET
    fun getMeetingServer(@Url url: String, @Query("roomId") roomId: String): Observable<Response<String>>

    /**
     * accessToken may be null, and Retrofit then leaves the Authorization header out. The map is
     * serialized by the default Gson, which drops entries with null values.
     */
    @POST("rooms/{roomId}/session")
    fun authorizeRoom(@Header("Authorization") accessToken: String?, @Path("roomId") roomId: String, @Body user: Map<String, String?>): Observable<AuthorizeResponse>

    @GET("rooms/{roomId}")
    fun getMeetingRoomInfo(@Header("Authorization") auth: String, @Path("roomId") roomId: String): Observable<MeetingRoomInfoResponse>

    /**
     * The answer's participantId is the kind of id that the {participantId} paths below take.
     */
    @POST("rooms/{roomId}/participants")
    fun joinMeeting(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Body user: Map<String, String?>): Observable<JoinMeetingResponse>

    /**
     * since, timeout and talkers are sent as query parameters named by the UAPIConstants keys;
     * pass the since of the previous answer to ask only for later changes.
     */
    @GET("rooms/{roomId}/events")
    fun getMeetingEvents(@Header("Authorization") auth: String, @Path("roomId") roomId: String,
                         @Query(UAPIConstants.KEY_SINCE) since: Long, @Query(UAPIConstants.KEY_TIMEOUT) timeout: Int,
                         @Query(UAPIConstants.KEY_TALKERS) talkers: Boolean): Observable<MeetingEventsResponse>

    /**
     * A PUT with no body, answered only with the generic UAPIResponse.
     */
    @PUT("rooms/{roomId}/participants/{participantId}/keepalive")
    fun keepAlive(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Path("participantId") participantId: String): Observable<UAPIResponse>

    /** Leaves the meeting when participantId is the caller's own, dismisses that participant otherwise. */
    @DELETE("rooms/{roomId}/participants/{participantId}")
    fun removeParticipant(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Path("participantId") participantId: String): Observable<UAPIResponse>

    /**
     * Changes one participant through a PATCH body, while updateAudioParticipant does the same on
     * the separate audio/{audioId} resource.
     */
    @PATCH("rooms/{roomId}/participants/{participantId}")
    fun updateParticipant(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Path("participantId") participantId: String,
                          @Body request: UpdateParticipantRequest): Observable<UAPIResponse>

    @PATCH("rooms/{roomId}/audio/{audioId}")
    fun updateAudioParticipant(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Path("audioId") audioId: String,
                               @Body request: UpdateAudioParticipantRequest): Observable<UAPIResponse>

    /**
     * The counterpart of removeParticipant for the audio/{audioId} resource.
     */
    @DELETE("rooms/{roomId}/audio/{audioId}")
    fun dismissAudioParticipant(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Path("audioId") audioId: String): Observable<UAPIResponse>

    /**
     * A DELETE on the room itself, not on one participant.
     */
    @DELETE("rooms/{roomId}")
    fun endMeeting(@Header("Authorization") auth: String, @Path("roomId") roomId: String): Observable<UAPIResponse>

    /** Lock ("locked") and mute all ("muted"). */
    @PATCH("rooms/{roomId}")
    fun updateMeeting(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Body changes: Map<String, Boolean>): Observable<UAPIResponse>

    /**
     * Room options are set with PUT, which replaces the option's whole object, unlike the PATCH of
     * room-wide flags in updateMeeting.
     */
    @PUT("rooms/{roomId}/options/waitingRoom")
    fun updateWaitingRoom(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Body request: WaitingRoomRequest): Observable<UAPIResponse>

    @PUT("rooms/{roomId}/options/frictionFree")
    fun updateFrictionFree(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Body request: FrictionFreeRequest): Observable<UAPIResponse>

    /**
     * Recording is started by POST and stopped by DELETE on the same path.
     */
    @POST("rooms/{roomId}/recording")
    fun startRecording(@Header("Authorization") auth: String, @Path("roomId") roomId: String): Observable<UAPIResponse>

    @DELETE("rooms/{roomId}/recording")
    fun stopRecording(@Header("Authorization") auth: String, @Path("roomId") roomId: String): Observable<UAPIResponse>

    /**
     * The DynamicScreenRequest goes as the JSON body, and the answer decodes as ContentResponse.
     */
    @POST("rooms/{roomId}/content")
    fun updateContent(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Body request: DynamicScreenRequest): Observable<ContentResponse>

    /**
     * The phone map goes as JSON with null values dropped. cancelDialOut deletes the same path and
     * sends no body.
     */
    @POST("rooms/{roomId}/dialout")
    fun dialOut(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Body phone: Map<String, String?>): Observable<DialOutResponse>

    @DELETE("rooms/{roomId}/dialout")
    fun cancelDialOut(@Header("Authorization") auth: String, @Path("roomId") roomId: String): Observable<UAPIResponse>

    /**
     * The chat map is sent as JSON, and the answer is only the generic UAPIResponse.
     */
    @POST("rooms/{roomId}/chats")
    fun addChat(@Header("Authorization") auth: String, @Path("roomId") roomId: String, @Body chat: Map<String, String?>): Observable<UAPIResponse>
}
