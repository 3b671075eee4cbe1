/*
 * Serializable holder for a single optional show_tab flag.
 */
package com.valrefen.convergence.data.model.kazoo

import kotlinx.serialization.Serializable

/**
 * The null default lets input omit show_tab without a decoding error.
 */
@Serializable
data class ShowTab(val show_tab: Boolean? = null)
