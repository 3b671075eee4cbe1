package com.valrefen.network.models

/**
 * A meeting room's host, owner and options.
 */
class MeetingRoomInfoResponse(
    responseType: String? = null,
    val meetingHost: String? = null,
    val meetingOwnerClientId: String? = null,
    val companyId: String? = null,
    val waitingRoom: WaitingRoomInfo = WaitingRoomInfo(enabled = false, enabledLocked = false)
) : UAPIResponse(responseType)
