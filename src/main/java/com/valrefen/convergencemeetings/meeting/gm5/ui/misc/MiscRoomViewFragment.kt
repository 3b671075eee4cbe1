package com.valrefen.convergencemeetings.meeting.gm5.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import org.koin.android.ext.android.get

/**
 * The room states that keep the user out of the meeting: waiting to be admitted, locked, full,
 * denied, ended. It shows the one the view model last posted; back leaves the waiting room and
 * closes the meeting screen.
 */
class MiscRoomViewFragment : Fragment() {
    lateinit var tvWaitingRoomHeader: TextView
    lateinit var lo_wait: RelativeLayout
    lateinit var lo_denied: RelativeLayout
    lateinit var lo_full: RelativeLayout
    lateinit var lo_ended: RelativeLayout
    lateinit var lo_locked: RelativeLayout
    lateinit var tvWaitingRoomTitleFull: TextView
    lateinit var tvWaitingRoomTitleLocked: TextView
    lateinit var tvWaitingRoomTitleName: TextView
    lateinit var tvWaitingRoomEndTitle: TextView

    lateinit var meetingUserViewModel: MeetingUserViewModel
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_misc_room_view, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        meetingUserViewModel = get()
        val host = meetingUserViewModel.meetingRoomInfoResponse?.meetingHost.orEmpty()
        tvWaitingRoomHeader.text = host
        tvWaitingRoomTitleName.text = getString(R.string.room_waiting_title, host)
        meetingUserViewModel.userFlowStatus.observe(viewLifecycleOwner, Observer { it?.let(::show) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /** Shows the layout of a room state; other statuses leave the screen as it is. */
    private fun show(status: UserFlowStatus) {
        val shown = when (status) {
            UserFlowStatus.JOIN_WAIT_ROOM -> lo_wait
            UserFlowStatus.JOIN_MEETING_LOCKED -> lo_locked
            UserFlowStatus.JOIN_MEETING_FULL -> lo_full
            UserFlowStatus.JOIN_MEETING_DENIED -> lo_denied
            UserFlowStatus.MEETING_ENDED -> lo_ended
            else -> return
        }
        listOf(lo_wait, lo_locked, lo_full, lo_denied, lo_ended).forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
    }

    /** Leaves the waiting room (when waiting) and closes the meeting screen. */
    fun onWaitingBackBtn() {
        if (lo_wait.visibility == View.VISIBLE) meetingUserViewModel.leaveMeeting()
        requireActivity().finish()
    }

    companion object {
        const val TAG = "MiscRoomViewFragment"
    }
}
