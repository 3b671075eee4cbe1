/*
 * Enum pairing notification actions with string keys held in index.
 */
package com.valrefen.convergence.enums

enum class NotificationConstants (val index: String){
    MEETING_ONGOING("ongoing_meeting"),
    REMOVE_NOTIFICATION("remove_notification")
}
