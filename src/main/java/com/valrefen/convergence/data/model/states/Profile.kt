/*
 * Holds one user's profile as a mutable, serializable data class, with default values for every
 * field so it can be built with no arguments.
 */
package com.valrefen.convergence.data.model.states

import kotlinx.serialization.Serializable

@Serializable
data class Profile(var email:String = "test.user@company.example",
                   var deviceName: String = "Mobile",
                   var gmUserProfile: GMUserProfile = GMUserProfile(),
                   var kazooUserProfile: KazooUserProfile = KazooUserProfile(),
                   var sipUri: String? = null,
                   var sipExt: String? = null)
