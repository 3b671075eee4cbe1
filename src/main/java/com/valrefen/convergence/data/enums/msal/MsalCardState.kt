/*
 * Card display states, each holding a string equal to its constant's name.
 */
package com.valrefen.convergence.data.enums.msal

enum class MsalCardState(val state: String) {
    UPCOMING("UPCOMING"),
    JOIN_NOW("JOIN_NOW"),
    PEOPLE_WAITING("PEOPLE_WAITING"),
    JUST_FINISHED("JUST_FINISHED"),
    NONE("NONE")
}
