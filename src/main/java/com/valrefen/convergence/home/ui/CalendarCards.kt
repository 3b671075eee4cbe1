/*
 * Builds today's calendar cards in four steps. It checks the calendar sign-in, renews an expired
 * token, asks Graph for the events from local midnight to the next midnight sent as UTC times, and
 * lets the calendar model turn them into cards.
 */
package com.valrefen.convergence.home.ui

import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import com.valrefen.convergence.data.repository.msal.MSALGraphRepository
import com.valrefen.convergence.ui.home.MsalViewModel
import kotlinx.serialization.UnstableDefault
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Today's events (local day) of the signed-in calendar user as cards, in the home or the agenda
 * order of MsalViewModel.parseMsalCalEvent; null when no calendar is connected.
 */
@UnstableDefault
suspend fun MSALGraphRepository.todaysCards(auth: MSALAuthRepository, msal: MsalViewModel, agendaSort: Boolean): List<HomeCardData>? {
    if (auth.msalAccessToken == null) return null
    // The token is read again after renewal, so if none is left the function returns null.
    if (auth.isTokenExpired()) auth.authenticateUser()
    val token = auth.msalAccessToken ?: return null
    val day = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    // Local midnight is written in UTC, so in UTC+2 today's start becomes 22:00 of the previous
    // day.
    val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val start = utc.format(day.time)
    day.add(Calendar.DAY_OF_MONTH, 1)
    val events = getTimedEvents(token, start, utc.format(day.time), 50) ?: return null
    return msal.parseMsalCalEvent(events, agendaSort)
}
