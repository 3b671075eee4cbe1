/*
 * Carries a total count of matches alongside the list of search items.
 */
package com.valrefen.network.models

data class SearchResponse(
    val totalCount: Int,
    val items: List<SearchResponseItem>
)
