/*
 * Maps each log tag constant to the event name string it is logged under; for some constants that
 * string differs from the constant's own name.
 */
package com.valrefen.logging.enums

/**
 * Enum class for log tags.
 *
 * @property eventName String for the event.
 */
enum class LogTags(val eventName: String) {
    APP_LAUNCH("APP_LAUNCH"),
    SIGN_IN("IDENTITY_SIGNIN"),
    TOKEN_REFRESH("IDENTITY_TOKENREFRESH"),
    SIGN_OUT("IDENTITY_SIGNOUT"),
    /**
     * The event strings for this and the next constant start with an ERROR_ prefix that their
     * constant names lack.
     */
    START_MEETING("ERROR_STARTINGMEETING"),
    JOIN_MEETING("ERROR_JOININGMEETING"),
    APP_LINK("FEATURE_FURLLINKHANDLER"),
    HELP("HELP"),
    VIEW("VIEW"),
    ERROR("ERROR"),
    AUDIO_CONNECT("AUDIO_CONNECT"),
    SCREEN_SHARE("SCREEN_SHARE"),
    FILE_PRESENTATION("FILE_PRESENTATION"),
    CHAT("CHAT"),
    EXIT_MEETING("EXIT_MEETING"),
    LEAVE_MEETING("LEAVE_MEETING")
}
