/*
 * Turns a phone number's type text into a localized label from string resources, and uses the toll
 * label for any type it does not recognize.
 */
package com.valrefen.network.models

import android.content.Context
import com.valrefen.network.R
import java.util.Locale

fun PhoneNumber.localizedPhoneType(context: Context): String =
    when (phoneType!!.toLowerCase(Locale.ROOT)) {
        "toll" -> context.getString(R.string.toll_number)
        "local" -> context.getString(R.string.local_number)
        "international toll free" -> context.getString(R.string.international_toll_free)
        "lo-call" -> context.getString(R.string.lo_call_number)
        else -> context.getString(R.string.toll_number)
    }
