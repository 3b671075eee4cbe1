package com.valrefen.convergencemeetings.models.settings

/**
 * The legacy web service's answer to a client update (such as a new name): the client and the
 * name it now has.
 */
class ClientUpdateResult(val clientId: String?, val firstName: String?, val lastName: String?)
