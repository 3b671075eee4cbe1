/*
 * Microsoft Graph permission scopes, each held as its full URL: user read, calendar read, calendar
 * read-write, contacts read.
 */
package com.valrefen.convergence.data.enums.msal

enum class MsalScopes(val scope: String) {
    USER_READ("https://graph.microsoft.com/user.read"),
    CALENDAR_READ("https://graph.microsoft.com/Calendars.Read"),
    CALENDAR_READ_WRITE("https://graph.microsoft.com/Calendars.ReadWrite"),
    CONTACTS_READ("https://graph.microsoft.com/Contacts.Read")
}
