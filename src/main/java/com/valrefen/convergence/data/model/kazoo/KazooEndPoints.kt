/*
 * Collects the base address and the relative path templates for the v2 accounts API, each holding
 * indexed placeholders to be filled in before a request.
 */
package com.valrefen.convergence.data.model.kazoo

object KazooEndPoints{
    const val baseUrl               = "https://api.example/"

    /**
     * Placeholders follow path order: {0} is the account id, {1} the next id after it, {2} the
     * third; e.g. {0}=abc turns this into /v2/accounts/abc.
     */
    const val accountInfoUrl        = "/v2/accounts/{0}"
    /**
     * The only path here with no placeholder.
     */
    const val authUrl               = "/v2/user_auth"
    const val userInfoUrl           = "/v2/accounts/{0}/users/{1}"
    const val voiceMailInfoUrl      = "/v2/accounts/{0}/vmboxes/{1}"
    const val voiceMailsUrl         = "/v2/accounts/{0}/vmboxes"
    const val voiceMailMessagesUrl  = "/v2/accounts/{0}/vmboxes/{1}/messages"
    const val voiceMailRawMessageUrl= "/v2/accounts/{0}/vmboxes/{1}/messages/{2}/raw"
    const val devicesUrl            = "/v2/accounts/{0}/users/{1}/devices"
    const val deviceStatusUrl       = "/v2/accounts/{0}/users/{1}/devices/status"
    const val deviceInfoUrl         = "/v2/accounts/{0}/users/{1}/devices/{2}"
    const val cdrsUrl               = "/v2/accounts/{0}/users/{1}/cdrs"
    const val usersInfoUrl          = "/v2/accounts/{0}/users"
    const val accountDevicesUrl     = "/v2/accounts/{0}/devices"
    const val callFlowsUrl          = "/v2/accounts/{0}/callflows"
    const val featureCallFlowUrl    = "/v2/accounts/{0}/callflows/{1}"
    const val callInfoUrl           = "/v2/accounts/{0}/cdrs/legs/{1}"


}
