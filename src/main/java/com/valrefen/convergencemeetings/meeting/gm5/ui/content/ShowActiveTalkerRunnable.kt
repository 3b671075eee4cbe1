/*
 * Runnable that acts only when the active-talker delay pane is gone. It then locks the activity to
 * portrait, shows the pane with the fragment's chosen visibility, clears full screen and
 * transitions to portrait.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.FragmentActivity

internal class ShowActiveTalkerRunnable(private val activity: FragmentActivity, private val fragment: ContentPresentationFragment) : Runnable {
    override fun run() {
        if (fragment.llActiveTalkerDelay.visibility == View.GONE) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fragment.llActiveTalkerDelay.visibility = fragment.talkerPaneVisibility()
            fragment.fullScreen = false
            fragment.transitionToPortrait()
        }
    }
}
