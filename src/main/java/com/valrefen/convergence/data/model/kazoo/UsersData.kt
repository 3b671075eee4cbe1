/*
 * Holds one user record for kotlinx.serialization, with every field optional and nullable.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Property names serve unchanged as the serialized keys, and any key absent from the input
 * defaults to null.
 */
@Serializable
data class UsersData (

    val email: String? = null,
    val features: List<String>? = null,
    val first_name: String? = null,
    val id: String? = null,
    val last_name: String? = null,
    val presence_id: String? = null,
    val priv_level: String? = null,
    val timezone: String? = null,
    val username: String? = null
)
