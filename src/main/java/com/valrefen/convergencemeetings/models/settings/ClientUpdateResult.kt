package com.valrefen.convergencemeetings.models.settings

/**
 * The legacy web service's answer to a client update (such as a new name).
 */
class ClientUpdateResult
