/*
 * Runnable that switches the meeting controls and name container together between shown and
 * hidden, starting an alpha animation and setting visibility at once.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.view.View

class ToggleControlsRunnable(private val javaScriptInterface: ContentPresentationFragment.MyJavaScriptInterface) : Runnable {

    override fun run() {
        with(javaScriptInterface.fragment) {
            // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so both views
            // are shown.
            if (meetingControls.visibility != View.VISIBLE) {
                meetingControls.animate().alpha(1f)
                llNameContainer.animate().alpha(1f)
                meetingControls.visibility = View.VISIBLE
                llNameContainer.visibility = View.VISIBLE
            } else {
                meetingControls.animate().alpha(0f)
                llNameContainer.animate().alpha(0f)
                meetingControls.visibility = View.GONE
                llNameContainer.visibility = View.GONE
            }
        }
    }
}
