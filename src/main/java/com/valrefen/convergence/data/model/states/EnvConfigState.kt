/*
 * Holds the base addresses of the services the app uses, as one serializable, mutable value with a
 * default for each.
 */
package com.valrefen.convergence.data.model.states

import kotlinx.serialization.Serializable

/**
 * Each of the nine properties has a default, so decoding fills any absent key with it and an empty
 * constructor call gives the full default set.
 */
@Serializable
data class EnvConfigState(
    var identityUrl: String = "https://login.meetings.example/",
    var loggingService: String = "https://logsvc.meetings.example/",
    var legacyWsServiceUrl: String = "https://services.legacy.example/",
    var gmSearchUrl: String = "https://gmsearch.meetings.example/",
    var uapiHost: String = "https://uapi.meetings.example/",
    var recordingsUrl: String = "https://files.meetings.example/",
    var crossBarUrl: String = "https://crossbar.uc.meetings.example/",
    var kazooPortalUrl: String = "https://portal.uc.meetings.example/",
    var kazooSipWSServerUrl: String = "wss://ws.uc.meetings.example/"
)
