/*
 * Sensor listener that, while content presentation is active, returns the activity to
 * sensor-driven rotation two seconds after the device reports an upright or upside-down reading.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.view.OrientationEventListener

internal class OrientationChangeListener(private val fragment: ContentPresentationFragment, context: Context, rate: Int) : OrientationEventListener(context, rate) {
    override fun onOrientationChanged(orientation: Int) {
        // Hand rotation back to the sensor once the device is held upright again
        if (fragment.meetingUserViewModel.contentPresentationActive && (orientation == 0 || orientation == 180)) {
            // Each matching reading posts its own delayed reset, and the activity is read only
            // when the reset fires.
            Handler().postDelayed({
                val activity = fragment.activity
                if (activity != null) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }, 2000)
        }
    }
}
