/*
 * Holds one user's record as a kotlinx-serialization data class, where every nested setting is
 * optional and only the two name fields are required.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Each property name is used as its JSON key, so snake_case names and appList must match the
 * payload exactly. first_name and last_name have no default, so decoding fails if either key is
 * missing. Every other field defaults to null, so an absent key decodes as null.
 */
@Serializable
data class UCUserData(
    val account_name: String? = null,
    val appList: List<String>? = null,
    val apps: Apps? = null,
    val call_forward: CallForward? = null,
    val call_recording: CallRecording? = null,
    val call_restriction: CallRestriction? = null,
    val caller_id: CallerIdNumber? = null,
    val contact_list: ContactList? = null,
    val dial_plan: DialPlan? = null,
    val do_not_disturb: DoNotDisturb? = null,
    val email: String? = null,
    val enabled: Boolean? = null,
    val first_name: String,
    val hotdesk: Hotdesk? = null,
    val id: String? = null,
    val language: String? = null,
    val last_name: String,
    val media: Media? = null,
    val music_on_hold: MusicOnHold? = null,
    val password: String? = null,
    val presence_id: String? = null,
    val priv_level: String? = null,
    val profile: UCUserProfile? = null,
    val require_password_update: Boolean? = null,
    val ringtones: Ringtones? = null,
    val send_email_on_creation: Boolean? = null,
    val smartpbx: Smartpbx? = null,
    val ui_help: UiHelp? = null,
    val ui_metadata: UiMetadata? = null,
    val username: String? = null,
    val verified: Boolean? = null,
    val vm_to_email_enabled: Boolean? = null
)
