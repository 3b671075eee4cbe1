package com.valrefen.convergencemeetings.models.elkmodels

/**
 * The attendee that the meeting logs describe. One instance is shared: the logger's attendeeModel
 * is the one getInstance returns.
 */
class AttendeeModel {
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var role: String? = null
    var participantId: String? = null
    var companyId: String? = null
    var sipIdentifier: String? = null
    var meetingJoinStatus: String? = null
    var countryCode: String? = null
    var phoneNumber: String? = null
    var phoneExtension: String? = null

    companion object {
        private var instance = AttendeeModel()

        @JvmStatic
        fun getInstance(): AttendeeModel = instance

        /** Starts a new attendee; the old instance is left to whoever still holds it. */
        @JvmStatic
        fun clear() {
            instance = AttendeeModel()
        }
    }
}
