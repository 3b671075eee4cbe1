// Stand-in for klock's bundled locales (com.soywiz.klock.locale).
package com.soywiz.klock.locale

import com.soywiz.klock.KlockLocale
import java.util.Locale

/**
 * Each wraps one fixed java.util.Locale.
 */
object DutchKlockLocale : KlockLocale(Locale("nl", "NL"))
object FrenchKlockLocale : KlockLocale(Locale.FRANCE)
object GermanKlockLocale : KlockLocale(Locale.GERMANY)
object JapaneseKlockLocale : KlockLocale(Locale.JAPAN)
