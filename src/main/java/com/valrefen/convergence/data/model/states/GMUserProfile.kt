/*
 * Mutable user profile record whose fields are all nullable and default to null, so it can be
 * filled piecemeal.
 */
package com.valrefen.convergence.data.model.states

import kotlinx.serialization.Serializable

/**
 * The kotlinx plugin generates the serializer; keys absent from input keep their null defaults.
 */
@Serializable
data class GMUserProfile(
    var clientId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var fullName: String? = null,
    var profilePic: String? = null,
    var address: String? = null,
    var company: String? = null,
    var title: String? = null,
    var accessToken: String? = null,
    var furl: String? = null,
    var role: String? = null
)
