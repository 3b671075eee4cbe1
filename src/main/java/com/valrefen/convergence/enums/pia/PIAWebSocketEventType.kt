/*
 * Enum mapping each of seven web socket event types to its lowercase string value.
 */
package com.valrefen.convergence.enums.pia

enum class PIAWebSocketEventType(val value: String) {
    PARTINFO("partinfo"),
    CONFINFO("confinfo"),
    CONFSTATE("confstate"),
    TALKER("talker"),
    WATCHLOST("watchlost"),
    CONFLINK("conflink"),
    CONFUNLINK("confunlink")
}
