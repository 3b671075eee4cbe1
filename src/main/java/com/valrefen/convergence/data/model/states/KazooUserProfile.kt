/*
 * Holds a user's token, account and device data in a serializable form, with lookups of voicemail
 * and call-device state.
 */
package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.model.kazoo.UCCallFlow
import com.valrefen.convergence.data.model.kazoo.VMInfo
import kotlinx.serialization.Serializable

/**
 * Every field is mutable and has a default, so an empty profile can be built and filled in later.
 */
@Serializable
data class KazooUserProfile(
    var authToken: String? = null,
    var accountId: String? = null,
    var accountName: String? = null,
    var realm: String? = null,
    var callDevices: MutableList<UserDevices> = mutableListOf(),
    var callflow: UCCallFlow? = null,
    var ownerid: String? = null,
    var presenceId: String? = null,
    var ucFeatures: UCFeatures = UCFeatures(),
    var voiceMailId: String? = null,
    var voiceMailInfo: VMInfo? = null
) {
    fun isVoiceMailSetup(): Boolean {
        // Missing voicemail info counts as not set up.
        return voiceMailInfo?.is_setup ?: false
    }

    fun isDeviceSetUp(deviceName: String): Boolean {
        // Exact name match; entries whose device is null never match.
        return callDevices.any { it.device?.name == deviceName }
    }

    // Registration state of the first device with the given name; false if none matches.
    fun isDeviceRegistered(deviceName: String): Boolean {
        // With duplicate names, only the earliest entry decides.
        return callDevices.filter { it.device?.name == deviceName}.let {
            if(it.isNotEmpty()) it[0].registered else false
        }
    }

}
