/*
 * Bundles optional feature settings into one serializable value, each feature null unless set and
 * the voicemail-to-email flag false by default.
 */
package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.model.kazoo.CallForward
import com.valrefen.convergence.data.model.kazoo.CallRecording
import com.valrefen.convergence.data.model.kazoo.CallerIdNumber
import com.valrefen.convergence.data.model.kazoo.DoNotDisturb
import com.valrefen.convergence.data.model.kazoo.Hotdesk
import com.valrefen.convergence.data.model.kazoo.MusicOnHold
import com.valrefen.convergence.data.model.kazoo.Smartpbx
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills any missing key with null, or false for
 * voiceMailToEmail; var fields allow in-place edits.
 */
@Serializable
data class UCFeatures(
    var callerId: CallerIdNumber? = null,
    var callForward: CallForward? = null,
    var callRecording: CallRecording? = null,
    var doNotDisturb: DoNotDisturb? = null,
    var hotdesk: Hotdesk? = null,
    var musicOnHold: MusicOnHold? = null,
    var smartpbx: Smartpbx? = null,
    var voiceMailToEmail: Boolean? = false
)
