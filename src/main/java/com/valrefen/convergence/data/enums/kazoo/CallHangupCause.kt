/*
 * Links each hangup cause name to a Q.850 cause code and a SIP status code.
 */
package com.valrefen.convergence.data.enums.kazoo

enum class CallHangupCause(val cause: String, val Q850Code: Int, val sipEquiv: Int) {
    USER_BUSY("USER_BUSY", 17, 486),
    NO_USER_RESPONSE("NO_USER_RESPONSE", 18, 408),
    NO_ANSWER("NO_ANSWER", 19, 480),
    CALL_REJECTED("CALL_REJECTED", 21, 603),
    /**
     * ORIGINATOR_CANCEL repeats 487 in both code fields.
     */
    ORIGINATOR_CANCEL("ORIGINATOR_CANCEL", 487, 487)
}
