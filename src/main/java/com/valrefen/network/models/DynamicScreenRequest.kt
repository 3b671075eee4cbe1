/*
 * Immutable carrier of type and action strings plus a nested DynamicScreenUserInfo.
 */
package com.valrefen.network.models

data class DynamicScreenRequest(
    val type: String,
    val action: String,
    val screenPresenter: DynamicScreenUserInfo,
)
