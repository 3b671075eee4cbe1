/*
 * Carries a role and an admit flag, and either may be null, so a request can leave one unset.
 */
package com.valrefen.network.models

data class UpdateParticipantRequest(val role: String?, val admit: Boolean?)
