/*
 * Holds an account's settings as read from JSON, with nested objects such as caller ID, ringtones
 * and UI metadata mapped onto their own serializable types.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class AccountInfo(
    val announcement: String? = null,
    val billing_mode: String? = null,
    val call_restriction: CallRestriction? = null,
    val caller_id: CallerId? = null,
    val created: Long? = null,
    val descendants_count: Int? = null,
    val enabled: Boolean? = null,
    val id: String? = null,
    val is_reseller: Boolean? = null,
    val music_on_hold: MusicOnHold? = null,
    val name: String? = null,
    val notification_preference: String? = null,
    val notifications: Notifications? = null,
    val preflow: Preflow? = null,
    val realm: String? = null,
    val reseller_id: String? = null,
    val ringtones: Ringtones? = null,
    val superduper_admin: Boolean? = null,
    val timezone: String? = null,
    val ui_flags: UiFlags? = null,
    val ui_metadata: UiMetadata? = null,
    val ui_restrictions: UiRestrictions? = null,
    val wnm_allow_additions: Boolean? = null
)
