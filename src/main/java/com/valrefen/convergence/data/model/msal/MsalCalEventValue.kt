/*
 * Holds one calendar event decoded from OData-style JSON with kotlinx.serialization, mapping each
 * key to the property of the same name. The two keys containing "@" are bound through SerialName.
 * Nested objects such as times, attendees, location and recurrence decode into their own classes.
 * Date-times stay as raw strings for callers to parse.
 */
package com.valrefen.convergence.data.model.msal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id is the only property without a default, so decoding fails when the JSON lacks "id". Other
 * absent keys become null, false, 0 or empty lists. For extensions, an absent key yields an empty
 * list, while an explicit JSON null yields null.
 */
@Serializable
data class MsalCalEventValue(
    @SerialName("@odata.etag") val odataetag: String? = null,
    val attendees: List<MsalCalEventAttendee>? = null,
    val body: MsalCalEventBody? = null,
    val bodyPreview: String? = null,
    val categories: List<String> = emptyList(),
    val changeKey: String? = null,
    val createdDateTime: String? = null,
    val end: MsalCalEventTime? = null,
    val hasAttachments: Boolean = false,
    val iCalUId: String? = null,
    val id: String,
    val importance: String? = null,
    val isAllDay: Boolean = false,
    val isCancelled: Boolean = false,
    val isOrganizer: Boolean = false,
    val isReminderOn: Boolean = false,
    val lastModifiedDateTime: String? = null,
    val location: MsalCalEventLocation? = null,
    val locations: List<MsalCalEventLocation> = emptyList(),
    val onlineMeetingUrl: String? = null,
    val organizer: MsalCalEventOrganizer? = null,
    val originalEndTimeZone: String? = null,
    val originalStartTimeZone: String? = null,
    val recurrence: MsalCalEventRecurrence? = null,
    val reminderMinutesBeforeStart: Int = 0,
    val responseRequested: Boolean = false,
    val responseStatus: MsalCalEventResponseStatus? = null,
    val sensitivity: String? = null,
    val seriesMasterId: String? = null,
    val showAs: String? = null,
    val start: MsalCalEventTime? = null,
    val subject: String? = null,
    val type: String? = null,
    val webLink: String? = null,
    @SerialName("extensions@odata.context") val extensionsODataContext: String? = null,
    val extensions: List<Extensions>? = emptyList()
)
