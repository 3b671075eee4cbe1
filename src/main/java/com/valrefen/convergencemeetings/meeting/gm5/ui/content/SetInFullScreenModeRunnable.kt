/*
 * Runnable that puts the fragment into full-screen spotlight mode and updates orientation and mic
 * icons. For camera streams it also marks the feed as camera-managed and logs spotlight and
 * webcam-on events.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

class SetInFullScreenModeRunnable(private val javaScriptInterface: ContentPresentationFragment.MyJavaScriptInterface, private val streamType: String) : Runnable {

    override fun run() {
        with(javaScriptInterface) {
            // Both flags are set before handleOrientationChange and setMicDrawables run.
            fragment.fullScreen = true
            fragment.spotlight = true
            fragment.handleOrientationChange()
            fragment.setMicDrawables(fragment.meetingUserViewModel.audioConnType)
            // Compared ignoring case, so "Camera" also matches, while other stream types get only
            // the changes above.
            if (streamType.equals("camera", true)) {
                fragment.cameraManageFeed = true
                fragment.mlogger.info(fragment.TAG, LogEvent.MIXPANEL_EVENT, LogEventValue.MIXPANEL_WEBCAM_SPOTLIGHT, LogEventValue.MIXPANEL_WEBCAM_SPOTLIGHT.value, null, null, false, true)
                fragment.mlogger.mixpanelTurnOnCameraModel.webcamAction = "Spotlight enabled"
                fragment.mlogger.info(fragment.TAG, LogEvent.MIXPANEL_EVENT, LogEventValue.MIXPANEL_WEBCAM_ON, LogEventValue.MIXPANEL_WEBCAM_ON.value, null, null, false, true)
            }
        }
    }
}
