/*
 * Room kinds with integer priorities: GMROOM is 0, NONGMROOM is 1.
 */
package com.valrefen.convergence.data.enums.msal

enum class MsalMeetingRoom(val priority: Int) {
    GMROOM(0),
    NONGMROOM(1),
}
