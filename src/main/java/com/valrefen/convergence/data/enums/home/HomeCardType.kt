/*
 * Gives each kind of home screen card a fixed integer priority.
 */
package com.valrefen.convergence.data.enums.home

/**
 * Priorities run from 1 to 12 with no gaps or repeats, in declaration order, so each ordinal
 * equals its priority minus one.
 */
enum class HomeCardType(val priority: Int) {
    PEOPLE_WAIT_MEETING(priority = 1),
    HOST_JOIN_NOW_MEETINGS(priority = 2),
    GUEST_JOIN_NOW_MEETINGS(priority = 3),
    FOLLOW_UP_MEETINGS(priority = 4),
    VOICE_MAIL(priority = 5),
    MISSED_CALLS(priority = 6),
    ADDITIONAL_MISSED_CALLS(priority = 7),
    MISSED_CHATS(priority = 8),
    ADDITIONAL_MISSED_CHATS(priority = 9),
    UPCOMING_MEETINGS(priority = 10),
    UNDEFINED(priority = 11),
    WELCOME_CARD(priority = 12)
}
