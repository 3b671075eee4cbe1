/*
 * Holds the app-wide state as one owner of several per-feature state objects, and exposes parsed
 * views of them. The context, locale and packageName setters copy each new value into the
 * calendar, call record, missed call and voicemail states, so those states stay in step with the
 * app. The init block passes the database to the call record, missed call and voicemail states.
 * getHomeCards merges parsed missed calls and voicemails, adds calendar events and returns the
 * sorted result.
 */
package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.enums.Locales
import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.model.home.sortCallsAndVoiceMailsForHome
import com.valrefen.convergence.data.model.home.sortForHome
import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.locale.DutchKlockLocale
import com.soywiz.klock.locale.FrenchKlockLocale
import com.soywiz.klock.locale.GermanKlockLocale
import com.soywiz.klock.locale.JapaneseKlockLocale
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AppState constructor (val database: SharedLibDatabase) {

    val profile: Profile = Profile()
    val envConfigState: EnvConfigState = EnvConfigState()
    val calendarEventState: CalendarEventState = CalendarEventState()
    val callRecordState: CallRecordState = CallRecordState()
    /**
     * A separate CallRecordState instance, so missed calls keep their own data apart from
     * callRecordState.
     */
    val missedCallRecordState: CallRecordState = CallRecordState()
    val voiceMailState: VoiceMailState = VoiceMailState()
    val kazoo: KazooState = KazooState()

    /**
     * Each getter calls parse again on every access. The argument true gives the home variant,
     * which getHomeCards also uses.
     */
    val callRecordData get() = callRecordState.parse(false)
    val missedCallRecordDataForHome get() = missedCallRecordState.parse(true)
    val missedCallRecordData get() = missedCallRecordState.parse(false)
    val voiceMailDataForHome get() = voiceMailState.parse(true)
    val voiceMailData get() = voiceMailState.parse(false)
    val calendarEventsDataForHome get() = calendarEventState.parse(true)
    val calendarEventsData get() = calendarEventState.parse(false)
    fun getHomeCards(): List<HomeCardData> {
        var homeCardsData = listOf<HomeCardData>()
        // Missed calls come first, then voicemails, and both are parsed for home.
        listOf<SharedState>(
            missedCallRecordState,
            voiceMailState
        ).forEach{
            homeCardsData += it.parse(true)
        }
        homeCardsData.sortCallsAndVoiceMailsForHome()
        // Calendar events are added after the call and voicemail step, and sortForHome then orders
        // the whole list.
        homeCardsData += calendarEventsDataForHome
        return homeCardsData.sortForHome()
    }

    /**
     * profile, envConfigState and kazoo are not updated here. The same holds for the locale and
     * packageName setters.
     */
    @Contextual var context: Any? = null
        set(value) {
            field = value
            calendarEventState.context = value
            callRecordState.context = value
            missedCallRecordState.context = value
            voiceMailState.context = value
        }

    @Contextual var locale: Locales = Locales.ENGLISH
        set(value) {
            field = value
            // Any locale other than the four listed, ENGLISH included, maps to
            // KlockLocale.English.
            val kLocale = when (value) {
                Locales.DUTCH -> DutchKlockLocale
                Locales.FRENCH -> FrenchKlockLocale
                Locales.JAPANESE -> JapaneseKlockLocale
                Locales.GERMAN -> GermanKlockLocale
                else -> {
                    KlockLocale.English
                }
            }
            calendarEventState.locale = kLocale
            callRecordState.locale = kLocale
            missedCallRecordState.locale = kLocale
            voiceMailState.locale = kLocale
        }

    var packageName: String? = null
        set(value) {
            field = value
            calendarEventState.packageName = value
            callRecordState.packageName = value
            missedCallRecordState.packageName = value
            voiceMailState.packageName = value
        }

    /**
     * calendarEventState is not given the database here.
     */
    init {
        callRecordState.database = database
        missedCallRecordState.database = database
        voiceMailState.database = database
    }
}
