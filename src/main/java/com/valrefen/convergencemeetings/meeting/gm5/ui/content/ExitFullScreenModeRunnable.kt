/*
 * Runnable that asks the fragment to leave full-screen mode and then logs a webcam spotlight
 * mixpanel event through the fragment's logger.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

class ExitFullScreenModeRunnable(private val javaScriptInterface: ContentPresentationFragment.MyJavaScriptInterface) : Runnable {

    override fun run() {
        javaScriptInterface.fragment.exitFromFullScreenMode()
        javaScriptInterface.fragment.mlogger.info(javaScriptInterface.fragment.TAG, LogEvent.MIXPANEL_EVENT, LogEventValue.MIXPANEL_WEBCAM_SPOTLIGHT, LogEventValue.MIXPANEL_WEBCAM_SPOTLIGHT.value, null, null, false, true)
    }
}
