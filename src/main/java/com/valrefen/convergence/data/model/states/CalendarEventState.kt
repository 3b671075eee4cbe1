/*
 * Serializable calendar-event state whose parse only picks one of two stored card lists by a flag;
 * it builds nothing itself, so both lists stay empty until assigned.
 */
package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.model.msal.MsalCalEvent
import com.soywiz.klock.KlockLocale
import kotlinx.serialization.ContextualSerialization
import kotlinx.serialization.Serializable

@Serializable
data class CalendarEventState (
    var calEvents: MsalCalEvent? = null
): SharedState {
    override var cardDataList: List<HomeCardData> = listOf()
    override var homeCardDataList: List<HomeCardData> = listOf()
    /**
     * Contextual, so the serializer for KlockLocale must come from the serialization module at
     * runtime.
     */
    @ContextualSerialization
    override var locale: KlockLocale = KlockLocale.English
    @ContextualSerialization
    override var context: Any? = null
    override var packageName: String? = null

    /**
     * true returns homeCardDataList, false returns cardDataList.
     */
    override fun parse(homeCard: Boolean): List<HomeCardData> {

        return if (homeCard) {

            homeCardDataList

        } else {

            cardDataList

        }
    }
}
