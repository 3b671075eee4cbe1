package com.valrefen.convergence.persistance

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings kept across runs.
 */
class SharedPreferencesManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("convergence_prefs", Context.MODE_PRIVATE)

    /** The cloud region of the meeting server the last join used. */
    var cloudRegion: String?
        get() = prefs.getString("cloudRegion", null)
        set(value) = prefs.edit().putString("cloudRegion", value).apply()

    var droidNumSupportedVersions: Int
        get() = prefs.getInt("droidNumSupportedVersions", 8)
        set(value) = prefs.edit().putInt("droidNumSupportedVersions", value).apply()

    /** The room session token of the last meeting joined. */
    var authToken: String?
        get() = prefs.getString("authToken", null)
        set(value) = prefs.edit().putString("authToken", value).apply()

    /** The conference id of the cached meeting room chosen as the default. */
    var defaultRoomConfId: String?
        get() = prefs.getString("defaultRoomConfId", null)
        set(value) = prefs.edit().putString("defaultRoomConfId", value).apply()

    var hasJoinedUsersRoom: Boolean
        get() = prefs.getBoolean("hasJoinedUsersRoom", false)
        set(value) = prefs.edit().putBoolean("hasJoinedUsersRoom", value).apply()

    /** True until the user first connects a calendar (the agenda then shows the connect prompt). */
    fun isfirstTimeMsalUser(): Boolean = prefs.getBoolean("firstTimeMsalUser", true)

    fun setfirstTimeMsalUser(value: Boolean) = prefs.edit().putBoolean("firstTimeMsalUser", value).apply()
}
