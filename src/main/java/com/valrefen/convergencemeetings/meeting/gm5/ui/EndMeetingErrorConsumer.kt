package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

/**
 * Consumer definition used to process the returned throwable of endMeeting UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class EndMeetingErrorConsumer(private val vm: MeetingUserViewModel) : Consumer<Throwable> {
    /**
     * Method definition to process the throwable when error occurs during endMeeting UAPI call.
     *
     * @param ex The throwable.
     */
    override fun accept(ex: Throwable?) {
        // For any non-null throwable the order is handleError, then retryFailed, then
        // END_MEETING_FAILED. Unlike the join flow, network errors get no separate status here.
        ex?.apply {
            vm.handleError(this, LogEventValue.UAPI_ENDMEETING, "MeetingUserViewModel endMeeting() - ")
            vm.retryFailed(13)
            vm.userFlowStatus.postValue(UserFlowStatus.END_MEETING_FAILED)
        }
    }
}
