/*
 * Turns the furl proxy's redirect into a meeting server lookup. It reads the first Location
 * header, takes the room id from its query and derives a director URL from its host. It then calls
 * getMeetingServer only if the join attempt is still active.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

import okhttp3.HttpUrl

import retrofit2.Response

internal class ResolveFurlUrlResponseConsumer(private val viewModel: MeetingUserViewModel) : Consumer<Response<String>> {
    override fun accept(response: Response<String>) {
        // Expects at least one Location header. HttpUrl.parse returns null for a value that is not
        // a valid http or https URL, and in that case nothing further happens.
        val url = HttpUrl.parse(response.headers().values("Location").get(0))
        if (url != null) {
            viewModel.mlogger.debug(viewModel.tag, LogEvent.API_FURLPROXY, LogEventValue.FURL_GETURL, "MeetingUserViewModel resolveFurl() - Resolved Url from Furl Proxy", null, null, false)
            // The camel-case "roomId" parameter is tried first and lowercase "roomid" is the
            // fallback. Only the first value of each is used.
            val roomId = url.queryParameterValues("roomId").firstOrNull() ?: url.queryParameterValues("roomid").firstOrNull()
            val host = url.host()
            // The director service lives on the same host with "web" swapped for "director"
            val directorUrl = "https://" + host.replace("web", "director")
            // If the watcher timed out or an error consumer cleared the flag, the resolved URL is
            // dropped.
            if (viewModel.joinMeetingProcessActive) {
                viewModel.getMeetingServer(directorUrl, roomId!!)
            }
        }
    }
}
