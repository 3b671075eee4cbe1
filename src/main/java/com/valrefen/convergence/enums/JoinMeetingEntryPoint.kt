package com.valrefen.convergence.enums

/**
 * Where on a home card a meeting join started: the card's join button, or the room link in its
 * profile.
 */
enum class JoinMeetingEntryPoint {
    HOME_CARD,
    HOME_URL
}
