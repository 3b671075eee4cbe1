/*
 * Checks DialOutNumberComparator: a number with a null last-use time sorts first, and the rest
 * follow by ascending last use, so 1_000 comes before 2_000.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.network.models.DialOutNumber
import org.junit.Assert.assertEquals
import org.junit.Test

class DialOutNumberComparatorTest {
    @Test
    fun sortsByLastUseWithNeverUsedFirst() {
        val recent = DialOutNumber("1", "5550100", 2_000L)
        val old = DialOutNumber("44", "2079460200", 1_000L)
        val never = DialOutNumber("33", "142685300", null)
        assertEquals(listOf(never, old, recent), listOf(recent, never, old).sortedWith(DialOutNumberComparator()))
    }
}
