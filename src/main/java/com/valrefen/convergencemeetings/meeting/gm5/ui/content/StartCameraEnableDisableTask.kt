package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.valrefen.convergencemeetings.R
import java.util.TimerTask

internal class StartCameraEnableDisableTask(private val fragment: ContentPresentationFragment,
                                            private val isEnablingCamera: Boolean) : TimerTask() {
    /**
     * Fires when the camera switch times out. It has no effect once the fragment has no activity.
     */
    override fun run() {
        val activity = fragment.activity
        if (activity != null) {
            activity.runOnUiThread {
                // The camera did not switch in time: revert the toggle and offer a retry
                fragment.toggleCameraEnabledState(false)
                fragment.apply {
                    // The shared flag and both buttons return to their state before the toggle.
                    isCameraShared = !isCameraShared
                    btnCamera.isChecked = !btnCamera.isChecked
                    btnCameraToggle?.isChecked = btnCamera.isChecked
                    // Built for each timeout, so its text follows the switch that failed.
                    cameraFailedSnackbar = if (isEnablingCamera)
                        Snackbar.make(coordinatorLayout, R.string.failed_camera_start, Snackbar.LENGTH_LONG)
                                .setActionTextColor(ContextCompat.getColor(context!!, R.color.white))
                                .setAction(R.string.failed_camera_btn_retry) { btnCamera.performClick() } else
                        Snackbar.make(coordinatorLayout, R.string.failed_camera_stop, Snackbar.LENGTH_LONG)
                                .setActionTextColor(ContextCompat.getColor(context!!, R.color.white))
                                .setAction(R.string.failed_camera_btn_retry) { btnCamera.performClick() }
                    cameraFailedSnackbar?.show()
                }
            }
        }
    }
}
