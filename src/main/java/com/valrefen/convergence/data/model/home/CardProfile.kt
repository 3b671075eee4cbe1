/*
 * Describes one serializable card profile: display text, a start time with its duration, an
 * identifier, and optional call and media details.
 */
package com.valrefen.convergence.data.model.home

import kotlinx.serialization.Serializable

/**
 * Only the fields given defaults may be absent when decoding with kotlinx.serialization's default
 * settings; thumbnail is the one property that can be reassigned after decoding.
 */
@Serializable
data class CardProfile(
    var thumbnail: String?,
    val initials: String?,
    val header: String?,
    val subhead: ProfileSubhead? = null,
    val supportText: String?,
    val showDivider: Boolean,
    val startTime: Long,
    val duration: Int,
    val startTimeinMins: Int,
    val id: String,
    val callDirection: String? = null,
    val mediaId: String? = null,
    val formattedTime: String? = null,
    val dayString: String? = null
)
