/*
 * Declares twenty enum constants with no fields or behavior; ordinals follow declaration order, so
 * inserting or reordering entries shifts every later ordinal.
 */
package com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone

/**
 * valueOf throws IllegalArgumentException for any name not declared here, and the lookup is
 * case-sensitive.
 */
enum class PGiSoftPhoneConstants {
    VOIP_INIT,
    VOIP_DIALOUT,
    VOIP_MIC_ACTIVE,
    VOIP_MIC_MUTED,
    VOIP_SET_AUDIO_ROUTE,
    VOIP_ACTIVATE_SPEAKER,
    VOIP_ACTIVATE_BLUETOOTH,
    VOIP_RAISE_VOLUME,
    VOIP_LOWER_VOLUME,
    VOIP_RELEASE_FOCUS,
    VOIP_REQUEST_FOCUS,
    VOIP_STOP,
    VOIP_RESUME,
    VOIP_PAUSE,
    VOIP_DESTROY,
    STOP_SERVICE,
    VOIP_NETWORK_CHANGE,
    VOIP_CONNECTED,
    VOIP_DISCONNECTED,
    VOIP_RECONNECTED;
}
