package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.DialInNumberFilter
import com.valrefen.network.models.AccessNumber

/** The meeting's dial-in numbers, without its VOIP SIP entries. */
internal fun Fragment.dialInNumbers(): List<AccessNumber> =
    roomInfo?.accessNumbers.orEmpty().filter(DialInNumberFilter())

/** Opens the phone's dialer on [number]. */
internal fun Fragment.dial(number: String?) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number.orEmpty(), null)))
}
