/*
 * A serializable profile subhead whose meetingRoom falls back to NONGMROOM when the serialized
 * data omits it.
 */
package com.valrefen.convergence.data.model.home

import com.valrefen.convergence.data.enums.msal.MsalMeetingRoom
import kotlinx.serialization.Serializable

@Serializable
data class ProfileSubhead(
    val text: String?,
    val isUrl: Boolean,
    val meetingRoom: MsalMeetingRoom = MsalMeetingRoom.NONGMROOM
)
