/*
 * Wraps Microsoft Graph calendar calls behind MSALGraphRepository. A Retrofit interface declares
 * the HTTP endpoints. Each suspend method fills query values from the three string builders at the
 * bottom and awaits the Deferred response. It rethrows Retrofit's HttpException as the app's
 * HttpError, carrying the status code and message. The caller supplies the access token on every
 * call, and no token or response is kept between calls.
 */
package com.valrefen.convergence.data.repository.msal

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.valrefen.convergence.data.model.msal.Extensions
import com.valrefen.convergence.data.model.msal.MsalCalEvent
import com.valrefen.convergence.utils.HttpError
import com.valrefen.convergence.utils.headersInterceptor
import com.valrefen.convergence.utils.loggingInterceptor
import com.valrefen.convergence.utils.makeRetrofit
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

class MSALGraphRepositoryImpl : MSALGraphRepository {
     /**
      * Every endpoint uses an absolute URL, which Retrofit uses in place of the base URL; the
      * token argument is sent unchanged as the Authorization header value.
      */
     interface GraphApi{
        @GET("https://graph.microsoft.com/v1.0/me/calendarview/")
        fun getTimedEvents(@Query("startdatetime") startTime: String, @Query("enddatetime") endTime:String,
                           @Query("select") fieldList: String, @Query("expand") extensionFilter : String,
                           @Query("orderby") eventOrder: String, @Query("top") numResults: Int,
                           @Header("Authorization") token: String) : Deferred<MsalCalEvent>

        @GET("https://graph.microsoft.com/v1.0/me/events/")
        fun getAllEvents(@Query("select") fieldList: String,
                         @Query("orderby") eventOrder: String,
                         @Header("Authorization") token: String) : Deferred<MsalCalEvent>

        @PATCH("https://graph.microsoft.com/v1.0/me/calendar/events/{event_id}/extensions/com.valrefen.eventinfo/")
        fun dismissEvent(@Body body: Extensions, @Path("event_id") eventId: String, @Header("Authorization") token: String) : Deferred<Extensions>
    }

    private val cacheSize: Long = (5 * 1024 * 1024) //5 MB

    /**
     * Built once when the repository is created, so every call on this instance shares the same
     * client and interceptors.
     */
    private val graphApi: GraphApi = makeRetrofit("https://graph.microsoft.com/v1.0/", null, StethoInterceptor(), headersInterceptor(), loggingInterceptor()).create(GraphApi::class.java)

    @Throws(HttpError::class)
    override suspend fun getTimedEvents(msalAccessToken: String, startTime: String, endTime: String, numResults: Int): MsalCalEvent  {
        // Only HttpException is translated; other failures from await, such as I/O errors, reach
        // the caller unchanged.
        return try{
            graphApi.getTimedEvents(startTime, endTime, getFieldList(), getExtensionFilter(),getEventOrder(), numResults ,msalAccessToken).await()
        } catch(e:HttpException) {
            throw HttpError(e.code(),e.message())
        }
    }

    @Throws(HttpError::class)
    override suspend fun getAllEvents(msalAccessToken: String) : MsalCalEvent {

        return try{
            // Unlike getTimedEvents, no time window, extension expansion or result limit is sent,
            // so the query carries only field selection and ordering.
            graphApi.getAllEvents(getFieldList(),getEventOrder(), msalAccessToken).await()
        } catch(e:HttpException) {
            throw HttpError(e.code(),e.message())
        }

    }

    @Throws(HttpError::class)
    override suspend fun dismissCard(
        msalAccessToken: String,
        id: String,
        extensions: Extensions
    ): Extensions {
        // Sends the given Extensions as the PATCH body to this event's open extension and returns
        // the extension object parsed from the response.
        return try {
            graphApi.dismissEvent(extensions, id, msalAccessToken).await()
        } catch(e: HttpException) {
            throw HttpError(e.code(), e.message())
        }
    }

    override fun getEventOrder(): String {
        // Used as the orderby value by both event queries, so each list comes back sorted by start
        // date-time.
        return "start/datetime"
    }

    override fun getExtensionFilter(): String {
        // The escaped dollar yields a literal "$filter" query option, so only the open extension
        // with this Id is expanded onto each event.
        return "Extensions(\$filter=Id eq 'Microsoft.OutlookServices.OpenTypeExtension.com.valrefen.eventinfo')"
    }

    override fun getFieldList(): String {
        // Joined with commas, this gives "subject,body,...,webLink" as the select value, limiting
        // which event fields Graph returns.
        return listOf("subject",
            "body",
            "bodyPreview",
            "organizer",
            "isAllDay",
            "isCancelled",
            "isOrganizer",
            "showAs",
            "start",
            "end",
            "location",
            "attendees",
            "onlineMeetingUrl",
            "webLink")
                .joinToString(",")
    }
}
