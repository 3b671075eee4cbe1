/*
 * Describes a mailbox's settings as an immutable serializable record, with nested media and
 * notification objects; nullable fields default to null, so absent keys still decode.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Only mailbox and name lack defaults, so decoding input missing either key fails;
 * seek_duration_ms defaults to 10,000 ms (ten seconds), and the two non-null booleans default to
 * false.
 */
@Serializable
data class VMInfo(
    val check_if_owner: Boolean? = null,
    val delete_after_notify: Boolean? = null,
    val id: String? = null,
    val is_setup: Boolean? = null,
    val is_voicemail_ff_rw_enabled: Boolean = false,
    val mailbox: String,
    val media: VMMedia? = null,
    val media_extension: String? = null,
    val name: String,
    val notify: Notify? = null,
    val not_configurable: Boolean? = null,
    val notify_email_addresses: List<String?>? = null,
    val oldest_message_first: Boolean = false,
    val owner_id: String? = null,
    val pin: String? = null,
    val require_pin: Boolean? = null,
    val save_after_notify: Boolean? = null,
    val seek_duration_ms: Int = 10_000,
    val skip_envelope: Boolean? = null,
    val skip_greeting: Boolean? = null,
    val skip_instructions: Boolean? = null,
    val timezone: String? = null
)
