// Stand-in for klock's PatternDateFormat (com.soywiz.klock), backed by java.time's
// DateTimeFormatter: the patterns the app writes ("yyyy-MM-dd'T'HH:mm:ss'Z'", "h", "mm a", "M/d",
// ...) mean the same there.
package com.soywiz.klock

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class PatternDateFormat(val pattern: String, val locale: KlockLocale? = null) {
    private val formatter = DateTimeFormatter.ofPattern(pattern, locale?.javaLocale ?: Locale.ENGLISH)

    /** The wall clock of [date] at its offset. */
    fun format(date: DateTimeTz): String = formatter.format(date.local.utc)
    /** [date] in UTC. */
    fun format(date: DateTime): String = formatter.format(date.utc)

    /** Reads a date and time; a pattern without a zone reads as UTC (offset 0). */
    fun parse(str: String): DateTimeTz =
        DateTimeTz(DateTime.of(LocalDateTime.parse(str, formatter)), TimezoneOffset(0))
}

fun PatternDateFormat.parse(str: String): DateTimeTz = this.parse(str)
