/*
 * Fixed string tags for app, platform, device form and user role, read through value.
 */
package com.valrefen.logging.enums

enum class ELKConstants(val value: String) {
    ANDROID_APP("AndroidApp"),
    ANDROID("Android"),
    MOBILE("Mobile"),
    TABLET("Tablet"),
    GUEST("GUEST"),
    UNREGISTERED_GUEST("UNREGISTERED GUEST"),
    CLIENT("CLIENT")
}
