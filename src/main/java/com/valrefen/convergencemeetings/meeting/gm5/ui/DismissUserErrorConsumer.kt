package com.valrefen.convergencemeetings.meeting.gm5.ui

import com.valrefen.logging.enums.LogEventValue

import io.reactivex.functions.Consumer

/**
 * Consumer definition used to process the returned throwable of dismissUser UAPI call.
 *
 * @param vm The [MeetingUserViewModel].
 * @constructor Constructs and initializes above params in the reference.
 */
internal class DismissUserErrorConsumer(private val vm: MeetingUserViewModel) : Consumer<Throwable> {
    /**
     * Method definition to process the throwable when error occurs during dismissUser UAPI call.
     *
     * @param ex The throwable.
     */
    override fun accept(ex: Throwable?) {
        // A null throwable is skipped. Otherwise the error goes to handleError with the
        // dismissUser prefix, and no status is posted.
        ex?.apply {
            vm.handleError(this, LogEventValue.UAPI_DISMISSPARTICIPANT, "MeetingUserViewModel dismissUser() - ")
        }
    }
}
