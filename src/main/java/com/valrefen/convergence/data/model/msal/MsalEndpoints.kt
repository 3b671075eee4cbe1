/*
 * Request URLs built by joining constants onto the Graph base, so each derived URL keeps a
 * trailing slash.
 */
package com.valrefen.convergence.data.model.msal

object MsalEndpoints {
    const val graphurl = "https://graph.microsoft.com/v1.0/"
    const val authorityurl = "https://login.microsoftonline.com/common"
    const val megraphurl = graphurl+"me/"
    const val eventsgraphurl = megraphurl+"events/"
    const val timedeventsgraphurl = megraphurl+"calendarview/"
    const val usergraphurl = graphurl+"users/"
    /**
     * {event_id} stays literal in this constant; nothing here fills it in.
     */
    const val dismisseventgraphurl = megraphurl+"calendar/events/{event_id}/extensions/com.valrefen.eventinfo/"
}
