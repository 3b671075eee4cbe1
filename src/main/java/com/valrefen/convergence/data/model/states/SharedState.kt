/*
 * Declares mutable state for implementations to share: package name, locale, an untyped context,
 * two card-data lists and a parse operation returning such a list.
 */
package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.model.home.HomeCardData
import com.soywiz.klock.KlockLocale

interface SharedState {
    var packageName: String?
    var homeCardDataList: List<HomeCardData>
    var cardDataList: List<HomeCardData>
    var context: Any?
    var locale: KlockLocale
    fun parse(homeCard: Boolean): List<HomeCardData>
}
