/*
 * Sorts Chat objects in ascending order of their timestamps, as a java.util.Comparator.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.models.Chat

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Compares chat objects timestamps
 */
class ChatTimestampComparator : Comparator<Chat> {
    /**
     * compareValues puts a null timestamp before any non-null one, so chats without a timestamp
     * sort first.
     */
    override fun compare(o1: Chat, o2: Chat) = compareValues(o1.timestamp, o2.timestamp)
}
