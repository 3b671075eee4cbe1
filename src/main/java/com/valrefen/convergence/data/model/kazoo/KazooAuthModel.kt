/*
 * Holds a decoded auth response: account data, token and request metadata.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * Each property is nullable with a null default, so absent JSON keys decode as null; names match
 * the snake_case keys directly.
 */
@Serializable
data class KazooAuthModel (
    val data        :   AccountData?    = null              ,
    val auth_token  :   String?         = null              ,
    val node        :   String?         = null              ,
    val page_size   :   Int?            = null              ,
    val request_id  :   String?         = null              ,
    val revision    :   String?         = null              ,
    val status      :   String?         = null              ,
    val timestamp   :   String?         = null              ,
    val version     :   String?         = null              ,
)
