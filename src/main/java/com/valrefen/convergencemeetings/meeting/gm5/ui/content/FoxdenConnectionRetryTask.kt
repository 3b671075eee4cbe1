/*
 * Timer task that retries the session on each tick. Once the fragment's retry limit is spent, it
 * stops the timer, dims and unchecks the camera toggle, hides its progress bar and shows a toast.
 * The work runs on the UI thread, and a tick does nothing when no activity is attached.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.view.View
import android.widget.Toast
import com.valrefen.convergencemeetings.R
import java.util.TimerTask

internal class FoxdenConnectionRetryTask(private val fragment: ContentPresentationFragment) : TimerTask() {
    override fun run() {
        val activity = fragment.activity
        if (activity != null) {
            activity.runOnUiThread {
                // Retry the session until the limit is hit, then disable the camera toggle
                if (fragment.foxdenConnectionRetryCount < fragment.maxRetryCount) {
                    fragment.initiateFoxdenSession()
                    // With maxRetryCount 3, counts 0 to 2 retry and the fourth tick gives up.
                    fragment.foxdenConnectionRetryCount++
                } else {
                    fragment.foxdenConnectionTimer?.cancel()
                    fragment.btnCameraToggle?.alpha = 0.3f
                    fragment.btnCameraToggle?.isChecked = false
                    fragment.progressBarCameraDisable?.visibility = View.GONE
                    Toast.makeText(fragment.activity, fragment.resources.getString(R.string.foxden_session_failed), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
