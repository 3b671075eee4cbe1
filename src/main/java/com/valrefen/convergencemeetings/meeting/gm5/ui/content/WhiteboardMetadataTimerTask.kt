/*
 * Timer task that polls until the web view is ready. It then adds a whiteboard view for the
 * content and its user, stops its own timer and wakes a thread waiting on the shared lock.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import com.valrefen.convergencemeetings.meeting.gm5.data.model.Content
import java.util.TimerTask

internal class WhiteboardMetadataTimerTask(private val fragment: ContentPresentationFragment, private val content: Content, private val lock: Object) : TimerTask() {
    override fun run() {
        // Until then, each tick does nothing.
        if (fragment.isWebViewReady) {
            val activity = fragment.activity
            if (activity != null) {
                activity.runOnUiThread { fragment.webView.loadUrl("javascript:addWhiteboardView('${content.id}','${content.user.id}');") }
            }
            fragment.whiteboardActionsTimer.cancel()
            fragment.whiteboardActionsTimer.purge()
            // Wake the thread waiting for the web view to be ready
            synchronized(lock) { lock.notify() }
        }
    }
}
