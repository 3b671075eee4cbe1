// Stand-in for klock's KlockLocale (com.soywiz.klock): names of days come from java.util.Locale.
package com.soywiz.klock

import java.util.Locale

abstract class KlockLocale(val javaLocale: Locale) {
    companion object {
        val English: KlockLocale get() = EnglishKlockLocale
    }
}

object EnglishKlockLocale : KlockLocale(Locale.ENGLISH)
