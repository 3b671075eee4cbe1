// Stand-in for the klock date/time library (com.soywiz.klock): the subset the app calls, backed by
// java.time. No klock on Maven Central runs with the Kotlin 1.3 compiler this build uses.
package com.soywiz.klock

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/** An instant, as milliseconds since 1970-01-01 UTC. */
data class DateTime(val unixMillis: Double) : Comparable<DateTime> {
    companion object {
        fun now(): DateTime = DateTime(System.currentTimeMillis().toDouble())
        fun nowLocal(): DateTimeTz = now().local
        fun fromUnix(unix: Long): DateTime = DateTime(unix.toDouble())
        fun fromUnix(unix: Double): DateTime = DateTime(unix)
        internal fun of(utc: LocalDateTime) = DateTime(utc.toInstant(ZoneOffset.UTC).toEpochMilli().toDouble())
    }

    val unixMillisDouble: Double get() = unixMillis
    val unixMillisLong: Long get() = unixMillis.toLong()
    internal val utc: LocalDateTime get() = LocalDateTime.ofInstant(Instant.ofEpochMilli(unixMillisLong), ZoneOffset.UTC)

    /** The offset of this device's time zone at this instant. */
    val localOffset: TimezoneOffset
        get() = TimezoneOffset(ZoneId.systemDefault().rules.getOffset(Instant.ofEpochMilli(unixMillisLong)).totalSeconds / 60)
    val local: DateTimeTz get() = toOffset(localOffset)
    val dayOfWeek: DayOfWeek get() = DayOfWeek.of(utc.dayOfWeek)

    fun toOffset(offset: TimezoneOffset): DateTimeTz = DateTimeTz(this, offset)
    fun format(format: PatternDateFormat): String = format.format(this)
    operator fun plus(span: MonthSpan): DateTime = of(utc.plusMonths(span.totalMonths.toLong()))
    operator fun minus(span: MonthSpan): DateTime = of(utc.minusMonths(span.totalMonths.toLong()))
    operator fun minus(other: DateTime): TimeSpan = TimeSpan(unixMillis - other.unixMillis)
    override fun compareTo(other: DateTime): Int = unixMillis.compareTo(other.unixMillis)
}

/** An instant seen from a time zone offset: [local] is the wall clock there. */
class DateTimeTz(val utc: DateTime, val offset: TimezoneOffset) : Comparable<DateTimeTz> {
    companion object {
        fun nowLocal(): DateTimeTz = DateTime.now().local
    }

    /** The wall clock at [offset], as a DateTime. */
    val local: DateTime get() = DateTime(utc.unixMillis + offset.totalMinutes * 60_000.0)
    val dayOfWeek: DayOfWeek get() = local.dayOfWeek

    /** The same instant, seen from [offset]. */
    fun toOffset(offset: TimezoneOffset): DateTimeTz = DateTimeTz(utc, offset)
    /** The same instant, seen from this offset moved by [offset]. */
    fun addOffset(offset: TimezoneOffset): DateTimeTz = toOffset(TimezoneOffset(this.offset.totalMinutes + offset.totalMinutes))
    fun format(format: PatternDateFormat): String = format.format(this)
    override fun compareTo(other: DateTimeTz): Int = utc.compareTo(other.utc)
    override fun equals(other: Any?): Boolean = other is DateTimeTz && utc == other.utc && offset == other.offset
    override fun hashCode(): Int = utc.hashCode() * 31 + offset.hashCode()
    override fun toString(): String = "DateTimeTz(${local.utc}, $offset)"
}

data class TimezoneOffset(val totalMinutes: Int)

data class TimeSpan(val milliseconds: Double)

/** A number of calendar months (years count 12). */
data class MonthSpan(val totalMonths: Int)

val Int.years: MonthSpan get() = MonthSpan(this * 12)
val Int.months: MonthSpan get() = MonthSpan(this)

/** The time between two instants. */
class DateTimeSpan(val totalMilliseconds: Double) {
    /** Whole days, counted toward zero. */
    val daysIncludingWeeks: Int get() = (totalMilliseconds / 86_400_000.0).toInt()
}

class DateTimeRange(val from: DateTime, val to: DateTime, val inclusive: Boolean = false) {
    val span: DateTimeSpan get() = DateTimeSpan(to.unixMillis - from.unixMillis)
}

infix fun DateTime.until(other: DateTime): DateTimeRange = DateTimeRange(this, other, false)

enum class DayOfWeek {
    Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday;

    fun localName(locale: KlockLocale): String = java.time.DayOfWeek.valueOf(name.toUpperCase())
        .getDisplayName(java.time.format.TextStyle.FULL, locale.javaLocale)

    companion object {
        internal fun of(day: java.time.DayOfWeek): DayOfWeek = values()[day.value % 7]
    }
}
