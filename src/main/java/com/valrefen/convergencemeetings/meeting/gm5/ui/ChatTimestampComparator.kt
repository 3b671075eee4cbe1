package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.models.Chat

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Compares chat objects timestamps
 */
class ChatTimestampComparator<T> : Comparator<T> {
    /**
     * Casts both arguments to Chat, so any other element type throws ClassCastException.
     */
    override fun compare(o1: T, o2: T) = compareValues((o1 as Chat).timestamp, (o2 as Chat).timestamp)
}
