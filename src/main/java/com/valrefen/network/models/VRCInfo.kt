/*
 * Pairs two required, non-null strings, vrcServer and vrcUri.
 */
package com.valrefen.network.models

data class VRCInfo(val vrcServer: String, val vrcUri: String)
