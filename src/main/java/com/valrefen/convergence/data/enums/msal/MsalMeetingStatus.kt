/*
 * Meeting statuses with priorities rising from BUSY at 0 to NONE at 3.
 */
package com.valrefen.convergence.data.enums.msal

enum class MsalMeetingStatus(val priority: Int) {
    BUSY(0),
    TENTATIVE(1),
    FREE(2),
    NONE(3),
}
