package com.valrefen.convergencemeetings.models.elkmodels

/**
 * The meeting that the meeting logs describe.
 */
class MeetingModel {
    var hubConfId: String? = null
    var furl: String? = null
    var server: String? = null
    var hostPgiClientId: String? = null
    var hostCompanyId: String? = null
    var type: String? = null
    var waitingRoomEnabled: Boolean = false
}
