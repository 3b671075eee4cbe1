/*
 * Enum giving each notification a distinct integer index, from 1001 to 1003.
 */
package com.valrefen.convergence.enums

enum class Notifications (val index: Int){
    MEETING_ONGOING(1001),
    VOIP_INITIALIZED(1002),
    VOIP_CONNECTED(1003)
}
