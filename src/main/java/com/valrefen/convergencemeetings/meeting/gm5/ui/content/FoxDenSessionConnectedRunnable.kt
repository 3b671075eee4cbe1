package com.valrefen.convergencemeetings.meeting.gm5.ui.content

class FoxDenSessionConnectedRunnable(private val javaScriptInterface: ContentPresentationFragment.MyJavaScriptInterface) : Runnable {

    override fun run() {
        with(javaScriptInterface.fragment) {
            foxdenSessionActive = true
            // Undims the room's camera toggle that FoxdenConnectionRetryTask dimmed on giving up.
            btnCameraToggle?.alpha = 1f
            meetingUserViewModel.apply {
                cameraConnecting = false
            }
            // A live session cancels the retry timer, so FoxdenConnectionRetryTask stops
            // re-initiating it.
            foxdenConnectionTimer?.cancel()

        }
    }
}
