/*
 * Runnable that tells the user the webcam limit is reached with a short toast, kept in the
 * fragment's contentLowerToast. It then records the limit as the webcam error and logs spotlight
 * and webcam-on events.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.widget.Toast
import com.valrefen.convergencemeetings.R
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

class NotifyMaxCameraLimitReachedRunnable(private val javaScriptInterface: ContentPresentationFragment.MyJavaScriptInterface, private val limit: String) : Runnable {

    override fun run() {
        with(javaScriptInterface) {
            fragment.contentLowerToast = (Toast.makeText(context,
                    fragment.resources.getString(R.string.maximum_webcams_limit_reached),
                    Toast.LENGTH_SHORT))
            fragment.contentLowerToast.show()
            // Stored on the logger's camera model before both info calls, so it is already set
            // when they run.
            fragment.mlogger.mixpanelTurnOnCameraModel.webcamError = limit
            fragment.mlogger.info(fragment.TAG, LogEvent.MIXPANEL_EVENT, LogEventValue.MIXPANEL_WEBCAM_SPOTLIGHT, LogEventValue.MIXPANEL_WEBCAM_SPOTLIGHT.value, null, null, false, true)
            fragment.mlogger.info(fragment.TAG, LogEvent.MIXPANEL_EVENT, LogEventValue.MIXPANEL_WEBCAM_ON, LogEventValue.MIXPANEL_WEBCAM_ON.value, null, null, false, true)
        }
    }
}
