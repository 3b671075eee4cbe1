/*
 * Display helpers for names, clock times and dates, plus a clipboard copy. Dates come in as
 * strings parsed with a caller-given Klock pattern, or as epoch milliseconds, and are compared
 * with the current time. getDaysDiff takes its "Yesterday" label from getStringResource.
 * CommonUtils exposes the name helpers and the clipboard copy as static methods.
 */
package com.valrefen.convergence.utils

import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.PatternDateFormat
import com.soywiz.klock.parse
import com.soywiz.klock.until

fun String.getInitials(): String? {
    // Blank names and the two placeholder caller labels, matched case-insensitively, give no
    // initials.
    if (this.isBlank() || this.toLowerCase() == "wireless caller" || this.toLowerCase() == "unknown") return null
    // The first and last words are used, so "ada king lovelace" gives "AL" and "cher" gives "C".
    val names = trim().split(" ")
    return if (names.size > 1) {
        "${names.first().first().toUpperCase()}${names.last().first().toUpperCase()}"
    } else {
        "${names.first().first().toUpperCase()}"
    }
}

fun formatDate(date: String?, format: PatternDateFormat): String {
    val localOffsetMinutes = DateTime.now().localOffset
    // With a null date the current local time is used; otherwise the parsed time is shifted by the
    // device's current offset.
    val dateTime = if (date == null) DateTime.nowLocal() else format.parse(date).addOffset( localOffsetMinutes )
    val fHour = PatternDateFormat("h")
    val fMin = PatternDateFormat("mm a")
    var hr = fHour.format(dateTime)
    // An hour field of "0" is shown as 12 instead.
    if (hr == "0")
        hr = "12"

    // For example, 14:05 becomes "2:05 PM".
    return "$hr:${fMin.format(dateTime)}".toUpperCase()
}

fun getDaysDiff(
    date: String?, format: PatternDateFormat, locale: KlockLocale = KlockLocale.English, context: Any? = null, packageName: String? = null
): String {
    // A null date compares now with now, which yields 0 days and so an empty label.
    val dateTime = when (date) {
        null -> DateTime.now()
        else -> format.parse(date).local
    }
    val fMonthDay = PatternDateFormat("M/d")
    // Past dates give negative counts.
    val days = (DateTime.now() until dateTime).span.daysIncludingWeeks
    // For example, 3 days ago gives a weekday name such as "Monday", while 10 days ago, or any
    // future day, gives "M/d" such as "3/14".
    return when {
        days == 0 -> ""
        // Without a context, getStringResource returns the key, so the literal "Yesterday" is
        // shown.
        days == -1 ->  getStringResource(context, packageName,"Yesterday")
        days < -1 && days >= -7 -> {
            dateTime.local.dayOfWeek.localName(locale).capitalize()
        }
        else -> dateTime.local.format(fMonthDay)
    }
}


/**
 * Gives signed minutes from now until the parsed date, negative for the past.
 */
fun getDateTimeinMins(date: String?, datePattern: String): Int {
    val dateTime = when (date) {
        null -> DateTime.now()
        else -> PatternDateFormat(datePattern).parse(date).local
    }
    val range = DateTimeRange(DateTime.now(), dateTime, false)
    // toInt truncates toward zero, so -90,500 ms gives -1.508 minutes and then -1.
    val minutes = range.span.totalMilliseconds / 1000 / 60
    return minutes.toInt()
}

/**
 * Here the date is epoch milliseconds rather than text.
 */
fun getDateTimeinMins(date: Double?): Int {
    val dateTime = when (date) {
        null -> DateTime.now()
        else -> DateTime(date)
    }
    val range = DateTimeRange(DateTime.now(), dateTime, false)
    val minutes = range.span.totalMilliseconds / 1000 / 60
    return minutes.toInt()
}

/**
 * If the part after the last dot has seven characters, the final one is dropped:
 * "10:00:00.1234567" becomes "10:00:00.123456".
 */
fun checkAndTrimMillis(date: String): String {
    val last = date.split('.').last()
    return if (last.length == 7) {
        date.dropLast(1)
    } else date
}

/**
 * Helpers the screens call by class name (the left navigation's profile, the home cards).
 */
object CommonUtils {
    /** "First Last", either part may be missing; null when both are. */
    @JvmStatic
    fun getFullName(firstName: String?, lastName: String?): String? =
        listOfNotNull(firstName, lastName).joinToString(" ").trim().ifEmpty { null }

    /** The initials of the full name, as String.getInitials gives them. */
    @JvmStatic
    fun getNameInitials(firstName: String?, lastName: String?): String? = getFullName(firstName, lastName)?.getInitials()

    /**
     * Puts a meeting room's URL on the clipboard (a card's long press); [context] is an Android
     * Context. Returns whether something was copied. [source] tells who asked (2: a home card).
     */
    @JvmStatic
    fun copyRoomURL(context: Any?, url: String?, source: Int): Boolean {
        // Returns false, leaving the clipboard unchanged, when no Android Context or URL is given.
        if (context !is android.content.Context || url.isNullOrEmpty()) return false
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("room url", url))
        return true
    }
}
