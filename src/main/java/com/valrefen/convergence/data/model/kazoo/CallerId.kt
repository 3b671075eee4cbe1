/*
 * Groups four optional CallerIDIdentifier objects (asserted, external, internal and emergency) for
 * nested serialization; any that is absent decodes as null.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

@Serializable
data class CallerId(
    val asserted: CallerIDIdentifier? = null,
    val external: CallerIDIdentifier? = null,
    val internal: CallerIDIdentifier? = null,
    val emergency: CallerIDIdentifier? = null
)
