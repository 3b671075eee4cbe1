package com.valrefen.network.repository

import com.valrefen.network.GMSearchServiceAPI
import com.valrefen.network.models.SearchResult
import com.valrefen.network.models.SearchResultDao
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Meeting search: asks the search service and keeps what it finds in the search results cache
 * (SearchResult), where the meetings the user joins are marked as recent.
 */
class GMSearchRepository(private val api: GMSearchServiceAPI, private val searchResults: SearchResultDao) {

    /**
     * Rooms matching [query], on the calling thread. Each is cached under its conference id and
     * keeps its recent mark.
     */
    fun search(query: String, top: Int = 20): List<SearchResult> {
        val response = api.search(query, top).execute()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.items.orEmpty().map { item ->
            val row = searchResults.load(item.conferenceId.toLong()) ?: SearchResult().apply { id = item.conferenceId.toLong() }
            row.conferenceId = item.conferenceId
            row.firstName = item.firstName
            row.lastName = item.lastName
            row.furl = item.furl
            row.meetingUrl = item.furl
            row.profileImageUrl = item.profileImageUrl
            searchResults.insertOrReplace(row)
            row
        }
    }

    /** Marks the meeting at [url] as joined now; one not cached yet is added under [name]. */
    fun markJoined(url: String, name: String?) {
        val row = searchResults.queryBuilder().where(SearchResultDao.Properties.MeetingUrl.eq(url)).limit(1).unique()
            ?: SearchResult().apply { meetingUrl = url; furl = url; description = name }
        row.attended = (row.attended ?: 0) + 1
        row.modifiedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        searchResults.insertOrReplace(row)
    }

    /** The meetings joined, the latest first. */
    fun recentMeetings(): List<SearchResult> = searchResults.queryBuilder()
        .where(SearchResultDao.Properties.Attended.gt(0))
        .orderDesc(SearchResultDao.Properties.ModifiedDate)
        .list()
}
