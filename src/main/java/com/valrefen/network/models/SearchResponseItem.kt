package com.valrefen.network.models

/**
 * One meeting room found by the search service; the search results cache (SearchResult) keeps
 * the same fields.
 */
data class SearchResponseItem(
    val conferenceId: Int,
    val firstName: String?,
    val lastName: String?,
    val furl: String?,
    val profileImageUrl: String?
)
