package com.valrefen.network

import com.valrefen.network.models.SearchResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The meeting search service (EnvConfigState.gmSearchUrl): meeting rooms by their host's name.
 */
interface GMSearchServiceAPI {
    /** Up to [top] rooms whose host or room name matches [query]. */
    @GET("search")
    fun search(@Query("q") query: String, @Query("top") top: Int): Call<SearchResponse>
}
