package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.Serializable

/**
 * [Recurrence week Information]
 * type: string
 * interval: int32
 * month: int32
 * dayOfMonth: int32
 * daysOfWeek: array
 * firstDayOfWeek: string
 * index: string
 */


@Serializable
data class MsalCalEventPattern(
    val type: String,
    val interval: Int,
    val month: Int,
    val dayOfMonth: Int,
    val daysOfWeek: List<String>,
    val firstDayOfWeek: String,
    val index: String
)
