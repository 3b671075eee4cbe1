package com.valrefen.network

import com.valrefen.convergence.data.model.states.EnvConfigState
import com.valrefen.convergencemeetings.base.services.BaseService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The identity service's sign-out calls, made for [service]; each answers the service's text.
 */
class NetworkRequestManager(private val service: BaseService) {

    interface IdentityAPI {
        @GET("connect/endsession")
        fun logout(@Query("all_sessions") allSessions: Boolean): Observable<String>

        @FormUrlEncoded
        @POST("connect/revocation")
        fun revokeToken(@Field("token") token: String): Observable<String>
    }

    private val identityAPI: IdentityAPI = Retrofit.Builder()
        .baseUrl(EnvConfigState().identityUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(IdentityAPI::class.java)

    /** Signs the user out; [allSessions] ends every session of the user, not only this one. */
    fun logoutUser(allSessions: Boolean): Observable<String> =
        identityAPI.logout(allSessions).subscribeOn(Schedulers.io())

    /** Revokes [token] at the identity service. */
    fun revokeUserToken(token: String): Observable<String> =
        identityAPI.revokeToken(token).subscribeOn(Schedulers.io())
}
