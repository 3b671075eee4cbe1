package com.valrefen.network.models

/**
 * The meeting environment the FURL proxy names: the meeting-service host and the region.
 */
data class HorsesEnvConfig(
    val uapiHost: String = "",
    val cloudRegion: String? = null,
    val droidNumSupportedVersions: String? = null
)
