/*
 * Holds one serializable home card: its type and meeting status, optional header, profiles, text
 * and actions, plus display flags.
 */
package com.valrefen.convergence.data.model.home

import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.enums.msal.MsalMeetingStatus
import kotlinx.serialization.Serializable

/**
 * The var fields can change after construction, which changes this data class's equals and
 * hashCode; the three flags default to false when missing from decoded input.
 */
@Serializable
data class HomeCardData (
    val id: String,
    val type: HomeCardType,
    val status: MsalMeetingStatus,
    val cardHeader: CardHeader?,
    val profile: CardProfile?,
    val otherProfiles: List<CardGuestProfile>?,
    val supportingText: String?,
    var timeStatus: String?,
    val actionButton1: CardAction?,
    val actionButton2: CardAction?,
    val iconAction1: CardAction?,
    val overFlowAction: CardAction?,
    var isAllDay: Boolean = false,
    var dismissed: Boolean = false,
    var read: Boolean = false)
