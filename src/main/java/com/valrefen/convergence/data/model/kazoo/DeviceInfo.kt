/*
 * Models one device as a serializable data class. kotlinx.serialization maps each snake_case
 * property name directly to a payload key, and nested settings such as SIP, media and caller ID
 * are decoded through their own serializable types.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Only name lacks a default, so decoding throws when it is absent, while any other missing key
 * simply leaves its property null.
 */
@Serializable
data class DeviceInfo(
    val call_recording: CallRecording? = null,
    val call_restriction: CallRestriction? = null,
    val call_forward: CallForward? = null,
    val call_waiting: CallWaiting? = null,
    val caller_id: CallerId? = null,
    val caller_id_options: CallerIdOptions? = null,
    val contact_list: ContactList? = null,
    val device_type: String? = null,
    val enabled: Boolean? = null,
    val exclude_from_queues: Boolean? = null,
    val id: String? = null,
    val ignore_completed_elsewhere: Boolean? = null,
    val language: String? = null,
    val mac_address: String? = null,
    val media: Media? = null,
    val music_on_hold: MusicOnHold? = null,
    val mwi_unsolicited_updates: Boolean? = null,
    val name: String,
    val owner_id: String? = null,
    val presence_id: String? = null,
    val register_overwrite_notify: Boolean? = null,
    val ringtones: Ringtones? = null,
    val provision: Provision? = null,
    val sip: Sip? = null,
    val suppress_unregister_notifications: Boolean? = null,
    val timezone: String?= null
)
