package com.valrefen.network.models

/**
 * A meeting room's host, owner, options and dial-in numbers.
 */
class MeetingRoomInfoResponse(
    responseType: String? = null,
    val meetingHost: String? = null,
    val meetingOwnerClientId: String? = null,
    val companyId: String? = null,
    val waitingRoom: WaitingRoomInfo = WaitingRoomInfo(enabled = false, enabledLocked = false),
    val accessNumbers: List<AccessNumber> = emptyList()
) : UAPIResponse(responseType)
