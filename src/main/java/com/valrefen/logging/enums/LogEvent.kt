package com.valrefen.logging.enums

/**
 * Event names of the meeting logs, in the style of [LogTags].
 *
 * @property eventName String for the event.
 */
enum class LogEvent(val eventName: String) {
    API_UAPI("API_UAPI"),
    API_FURLPROXY("API_FURLPROXY"),
    ERROR("ERROR"),
    EXCEPTION("EXCEPTION"),
    MIXPANEL_EVENT("MIXPANEL_EVENT"),
    PARTICIPANT_ADMITTED("PARTICIPANT_ADMITTED"),
    AUDIO_PARTICIPANT_ADMITTED("AUDIO_PARTICIPANT_ADMITTED"),
    DISMISSED_BY_HOST("DISMISSED_BY_HOST"),
    FEATURE_SENDCHAT("FEATURE_SENDCHAT")
}
