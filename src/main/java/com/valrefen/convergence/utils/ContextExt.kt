/*
 * Android Context extensions for toasts, network connectivity and airplane mode.
 */
package com.valrefen.convergence.utils

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.Toast

fun Context.toast(text: String, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, text, length).show()
}

fun Context.toast(textId: Int) {
    toast(getString(textId))
}

val Context.connectivityManager : ConnectivityManager?
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

/**
 * Returns null when there is no connectivity manager or no active network, so null differs from
 * false.
 */
fun Context.isConnected() : Boolean? {
    return connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting
}

@Suppress("DEPRECATION")
/**
 * A flag that is returned to you if the system is in Airplane mode.
 */
fun Context.isAirplaneModeOn() = runCatching<Boolean> {
    // Any exception while reading the setting gives false.
    Settings.System.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
}.getOrDefault(false)
