/*
 * Serializable model grouping optional audio, encryption and video settings with four boolean
 * flags and an optional progress timeout.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input that omits a key decodes to null or false.
 */
@Serializable
data class Media(
        val audio: Audio? = null,
        val encryption: Encryption? = null,
        val video: Video? = null,
        val webrtc: Boolean = false,
        val bypass_media: Boolean = false,
        val fax_option: Boolean = false,
        val ignore_early_media: Boolean = false,
        val progress_timeout: Int? = null
)
