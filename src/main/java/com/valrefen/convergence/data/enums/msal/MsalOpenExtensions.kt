/*
 * Open type extension identifiers; RETURNEVENTINFO's string is PATCHEVENTINFO's name with a
 * namespace prefix.
 */
package com.valrefen.convergence.data.enums.msal

enum class MsalOpenExtensions(val idname: String) {
    PATCHEVENTINFO("com.valrefen.eventinfo"),
    DATATYPE("#microsoft.graph.openTypeExtension"),
    RETURNEVENTINFO("Microsoft.OutlookServices.OpenTypeExtension.com.valrefen.eventinfo"),
}
