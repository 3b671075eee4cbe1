/*
 * Wraps each GMWebUAPIServiceAPI call as an Observable that subscribes and unsubscribes on the io
 * scheduler, so callers only choose where to observe the result. Every call except resolveFurl,
 * getMeetingServer and authorizeRoom sends its token as a Bearer value. authorizeRoom builds that
 * value only when an access token is given, and passes null otherwise. Each call gets the service
 * through the api getter, so clearing gmUAPIServiceAPI takes effect on the next request. One
 * shared instance is reached through getInstance.
 */
package com.valrefen.network.repository

import com.valrefen.network.GMWebUAPIServiceAPI
import com.valrefen.network.GMWebUAPIServiceManager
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
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * The meeting calls, run on the io scheduler. gmUAPIServiceAPI is built on first use against
 * GMWebUAPIServiceManager's base URL; setting it to null makes the next call build it again.
 * token is the room session's authToken.
 */
class GMWebUAPIRepository : BaseRepository() {

    @Volatile
    var gmUAPIServiceAPI: GMWebUAPIServiceAPI? = null

    /**
     * Reads the field once. A non-null service is used as it is; otherwise createService() is
     * called and stored, and later calls reuse that service until the field is cleared.
     */
    private val api: GMWebUAPIServiceAPI
        get() = gmUAPIServiceAPI ?: GMWebUAPIServiceManager.createService().also { gmUAPIServiceAPI = it }

    /**
     * A null token is not rejected: the string template turns it into the text "Bearer null".
     */
    private fun bearer(token: String?) = "Bearer $token"

    /**
     * subscribeOn runs the call itself on an io thread, and unsubscribeOn runs the disposal work
     * there as well instead of on the disposing thread.
     */
    private fun <T> Observable<T>.io(): Observable<T> = subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())

    /**
     * These two calls send no token and return the whole Response, so the caller sees the status
     * code as well as the String body.
     */
    fun resolveFurl(furl: String): Observable<Response<String>> = api.resolveFurl(furl).io()

    fun getMeetingServer(url: String, roomId: String): Observable<Response<String>> = api.getMeetingServer(url, roomId).io()

    /**
     * The access token is optional here. The name and email go in one map body, and a null value
     * stays in the map as a null entry.
     */
    fun authorizeRoom(accessToken: String?, roomId: String, firstName: String?, lastName: String?, email: String?): Observable<AuthorizeResponse> =
            api.authorizeRoom(accessToken?.let { bearer(it) }, roomId, mapOf("firstName" to firstName, "lastName" to lastName, "email" to email)).io()

    fun getMeetingRoomInfo(token: String?, roomId: String): Observable<MeetingRoomInfoResponse> = api.getMeetingRoomInfo(bearer(token), roomId).io()

    /**
     * email and participantId may be null and go into the body map as null entries; the three name
     * fields are non-null.
     */
    fun joinMeeting(token: String?, roomId: String, lastName: String, firstName: String, loginName: String, email: String?, participantId: String?): Observable<JoinMeetingResponse> =
            api.joinMeeting(bearer(token), roomId, mapOf("lastName" to lastName, "firstName" to firstName, "loginName" to loginName,
                    "email" to email, "participantId" to participantId)).io()

    /**
     * since and timeout are passed as given, and the fifth argument is fixed to true on every
     * call.
     */
    fun getMeetingEvents(token: String?, roomId: String, since: Long, timeout: Int): Observable<MeetingEventsResponse> =
            api.getMeetingEvents(bearer(token), roomId, since, timeout, true).io()

    fun keepAlive(token: String?, roomId: String, participantId: String): Observable<UAPIResponse> = api.keepAlive(bearer(token), roomId, participantId).io()

    fun removeParticipant(token: String?, roomId: String, participantId: String): Observable<UAPIResponse> =
            api.removeParticipant(bearer(token), roomId, participantId).io()

    fun updateParticipant(token: String?, roomId: String, participantId: String, request: UpdateParticipantRequest): Observable<UAPIResponse> =
            api.updateParticipant(bearer(token), roomId, participantId, request).io()

    fun updateAudioParticipant(token: String?, roomId: String, audioId: String, request: UpdateAudioParticipantRequest): Observable<UAPIResponse> =
            api.updateAudioParticipant(bearer(token), roomId, audioId, request).io()

    fun dismissAudioParticipant(token: String?, roomId: String, audioId: String): Observable<UAPIResponse> =
            api.dismissAudioParticipant(bearer(token), roomId, audioId).io()

    fun endMeeting(token: String?, roomId: String): Observable<UAPIResponse> = api.endMeeting(bearer(token), roomId).io()

    /**
     * Sends a one-entry map, so each call changes a single boolean; for example key "k" and value
     * true send the map k → true.
     */
    fun updateMeeting(token: String?, roomId: String, key: String, value: Boolean): Observable<UAPIResponse> =
            api.updateMeeting(bearer(token), roomId, mapOf(key to value)).io()

    fun updateWaitingRoom(token: String?, roomId: String, request: WaitingRoomRequest): Observable<UAPIResponse> = api.updateWaitingRoom(bearer(token), roomId, request).io()

    fun updateFrictionFree(token: String?, roomId: String, request: FrictionFreeRequest): Observable<UAPIResponse> = api.updateFrictionFree(bearer(token), roomId, request).io()

    fun startRecording(token: String?, roomId: String): Observable<UAPIResponse> = api.startRecording(bearer(token), roomId).io()

    fun stopRecording(token: String?, roomId: String): Observable<UAPIResponse> = api.stopRecording(bearer(token), roomId).io()

    fun updateContent(token: String?, roomId: String, request: DynamicScreenRequest): Observable<ContentResponse> = api.updateContent(bearer(token), roomId, request).io()

    /**
     * The extension is sent under the key "extension". Because the parameter is non-null, a number
     * without an extension needs an empty string here.
     */
    fun dialOut(token: String?, roomId: String, countryCode: String, phoneNumber: String, phoneExtension: String): Observable<DialOutResponse> =
            api.dialOut(bearer(token), roomId, mapOf("countryCode" to countryCode, "phoneNumber" to phoneNumber, "extension" to phoneExtension)).io()

    fun cancelDialOut(token: String?, roomId: String): Observable<UAPIResponse> = api.cancelDialOut(bearer(token), roomId).io()

    fun addChat(token: String?, roomId: String, message: String): Observable<UAPIResponse> = api.addChat(bearer(token), roomId, mapOf("message" to message)).io()

    companion object {
        // Created when the companion is initialised. getInstance returns this same object every
        // time, while a repository built with the constructor keeps its own service field.
        private val instance = GMWebUAPIRepository()

        // @JvmStatic lets Java callers write GMWebUAPIRepository.getInstance() without going
        // through Companion.
        @JvmStatic
        fun getInstance(): GMWebUAPIRepository = instance
    }
}
