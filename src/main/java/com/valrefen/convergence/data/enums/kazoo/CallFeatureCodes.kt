/*
 * Pairs each call feature action with the number that triggers it. codeName is the feature name,
 * sometimes with a bracketed action or mode. codeNumber is kept as a string, so it can hold a
 * non-digit code.
 */
package com.valrefen.convergence.data.enums.kazoo

enum class CallFeatureCodes(val codeName: String, val codeNumber: String) {
    VOICEMAIL_SML("voicemail[single_mailbox_login]", "98"),
    /**
     * The literal stores a backslash before each quote around direct, and its code is an asterisk
     * rather than digits.
     */
    VOICEMAIL_ACTION_DIRECT("voicemail[action=\\\"direct\\\"]", "*"),
    HOTDESK_LOGIN_ACTION("hotdesk[action=login]", "11"),
    RETRIEVE("retrieve", "5"),
    HOSTDESK_ACTION_LOGOUT("hotdesk[action=logout]", "12"),
    PARKANDRETRIEVE("park_and_retrieve", "3"),
    CALLFORWARD_ACTION_TOGGLE("call_forward[action=toggle]", "74"),
    CALLFORWARD_ACTION_ACTIVATE("call_forward[action=activate]", "72"),
    CALLFORWARD_ACTION_DEACTIVATE("call_forward[action=deactivate]", "73"),
    VOICEMAIL_ACTION_CHECK("voicemail[action=check]", "97"),
    CALLFORWARD_ACTION_UPDATE("call_forward[action=update]", "56"),
    HOSTDESK_ACTION_TOGGLE("hotdesk[action=toggle]", "13"),
    PRIVACY_MODE_FULL("privacy[mode=full]", "67"),
    VALET("valet", "4"),
    /**
     * MOVE is the only code with four digits; all others have one or two.
     */
    MOVE("move", "6683"),
    INTERCOM("intercom", "0"),
    /**
     * The four queue entries use spaced phrases rather than bracketed actions, with codes 20 to
     * 23.
     */
    QUBICLE_READY("qubicle set ready", "21"),
    QUBICLE_LOGIN("qubicle login", "20"),
    QUBICLE_AWAY("qubicle set away", "22"),
    QUBICLE_LOGOUT("qubicle logout", "23")
}
