/*
 * Watches the meeting-join attempt on its own thread and fails it if it runs too long. While
 * viewModel.joinMeetingProcessActive stays true, it checks once a second how much time has passed.
 * Once the elapsed time exceeds maxDuration, it posts AUTH_MEETING_FAILED_NETWORK and logs an
 * error. Whichever way the loop ends, it clears the flag and quits the thread's Looper.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui

import android.os.Looper

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue

internal class JoinMeetingProcessWatcher(private val viewModel: MeetingUserViewModel, private val joinMeetingProcessStart: Long) : Runnable {
    override fun run() {
        // Polls the join process once a second and gives up once maxDuration has passed
        while (viewModel.joinMeetingProcessActive) {
            val elapsed = System.currentTimeMillis() - joinMeetingProcessStart
            // Times are in milliseconds and checked only once per second. For example, with
            // maxDuration 30000 the timeout fires on the first check where elapsed exceeds 30000,
            // which can be up to a second after that point.
            if (elapsed > viewModel.maxDuration) {
                viewModel.userFlowStatus.postValue(UserFlowStatus.AUTH_MEETING_FAILED_NETWORK)
                viewModel.mlogger.error(viewModel.tag, LogEvent.ERROR, LogEventValue.JOIN, "JoinMeetingProcessWatcher: time limit exceeded")

                break
            }
            Thread.sleep(1000)
        }
        // The flag is cleared on the timeout path too, so ResolveFurlUrlResponseConsumer will not
        // go on to call getMeetingServer after a timeout.
        viewModel.joinMeetingProcessActive = false
        // run must execute on a thread with a prepared Looper; otherwise myLooper() returns null
        // and !! throws.
        Looper.myLooper()!!.quit()
    }
}
