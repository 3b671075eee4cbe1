package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.network.models.DialOutNumber

import kotlin.comparisons.compareValues

/**
 * Dial-out number comparator definition.
 */
internal class DialOutNumberComparator : Comparator<DialOutNumber> {
    /**
     * Method definition used to process the comparison logic for given two dial-out number objects.
     *
     * @param numberA The [DialOutNumber] object A.
     * @param numberB The [DialOutNumber] object B.
     * @return Logic comparison of the object A and B with the lastUsed value.
     */
    override fun compare(numberA: DialOutNumber?, numberB: DialOutNumber?): Int {
        // compareValues puts null before any non-null value. Entries that are null, or have no
        // lastUsed, sort first in ascending order.
        return compareValues(numberA?.lastUsed, numberB?.lastUsed)
    }

}
