/*
 * Declares Microsoft Graph calendar access: query field, order and extension-filter strings,
 * all-event and time-bounded event fetches, and a card-dismiss call that updates an event's
 * Extensions, each authorized by an access token.
 */
package com.valrefen.convergence.data.repository.msal

import com.valrefen.convergence.data.model.msal.Extensions
import com.valrefen.convergence.data.model.msal.MsalCalEvent

interface MSALGraphRepository {

    fun getFieldList(): String
    fun getEventOrder(): String
    fun getExtensionFilter(): String

    suspend fun getAllEvents(msalAccessToken: String): MsalCalEvent?
    suspend fun getTimedEvents(
        msalAccessToken: String,
        startTime: String,
        endTime: String,
        numResults: Int
    ): MsalCalEvent?

    suspend fun dismissCard(
        msalAccessToken: String,
        id: String,
        extensions: Extensions
    ): Extensions?
}
