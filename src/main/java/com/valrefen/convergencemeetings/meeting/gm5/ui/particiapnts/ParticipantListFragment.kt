package com.valrefen.convergencemeetings.meeting.gm5.ui.particiapnts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergence.enums.PgiUserTypes
import com.valrefen.convergence.utils.getInitials
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.databinding.MeetingSecurityLayoutBinding
import com.valrefen.convergencemeetings.databinding.MeetingSecurityLayoutBindingImpl
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.JoinMeetingStatus
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.network.models.MeetingEventsResponse
import org.koin.android.ext.android.get

/**
 * The participants tab: everyone in the meeting and its waiting room, by join time, under the
 * meeting's security state. A host admits or denies waiting participants, promotes, demotes and
 * removes the others (web or phone), and opens the security options (lock, waiting room,
 * friction-free entry).
 */
class ParticipantListFragment : Fragment() {
    lateinit var mParticipantRecyclerView: RecyclerView
    lateinit var imgSecurityIcon: ImageView
    lateinit var btnSecurityMenu: View
    lateinit var tvSecurityHeaderDescription: TextView

    lateinit var meetingUserViewModel: MeetingUserViewModel
    private var unbinder: Unbinder? = null
    private val adapter = ParticipantAdapter()
    private var securityDialog: Dialog? = null
    private var securityBinding: MeetingSecurityLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_participant_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        mParticipantRecyclerView.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        meetingUserViewModel = get()
        meetingUserViewModel.participants.observe(viewLifecycleOwner, Observer { adapter.show(it.orEmpty()) })
        meetingUserViewModel.meetingEvents.observe(viewLifecycleOwner, Observer { it?.let(::showSecurity) })
    }

    override fun onDestroyView() {
        securityDialog?.dismiss()
        securityDialog = null
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    private val isHost: Boolean
        get() = meetingUserViewModel.meetingEvents.value?.me?.role == PgiUserTypes.USER_TYPE_HOST.toString()

    /** The header: locked, waiting room on, or open; only hosts get the security menu. */
    private fun showSecurity(events: MeetingEventsResponse) {
        val (text, colour) = when {
            events.locked -> R.string.security_locked to R.color.meeting_danger
            events.waitingRoom -> R.string.security_waiting_room to R.color.meeting_waiting
            else -> R.string.security_open to R.color.meeting_action
        }
        tvSecurityHeaderDescription.setText(text)
        imgSecurityIcon.setColorFilter(ContextCompat.getColor(requireContext(), colour))
        btnSecurityMenu.visibility = if (isHost) View.VISIBLE else View.GONE
        securityBinding?.rvMeetingSecurity?.adapter?.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /** Opens the meeting security options over the room. */
    fun onSecurityIconClick() {
        if (!isHost) return
        val binding = MeetingSecurityLayoutBindingImpl(null, layoutInflater.inflate(R.layout.meeting_security_layout, null))
        binding.rvMeetingSecurity.adapter = SecurityOptionsAdapter()
        val dialog = Dialog(requireContext(), R.style.AppTheme)
        dialog.setContentView(binding.root)
        binding.meetingSecurityBackBtn.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { securityBinding = null; securityDialog = null }
        securityBinding = binding
        securityDialog = dialog
        dialog.show()
    }

    /** Lock, waiting room and friction-free entry, each switched on the meeting server. */
    private inner class SecurityOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val titles = listOf(R.string.security_lock to R.string.security_lock_text,
                R.string.security_waiting_room_title to R.string.security_waiting_room_text,
                R.string.security_friction_free to R.string.security_friction_free_text)

        override fun getItemCount() = titles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_security_option, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            val events = meetingUserViewModel.meetingEvents.value
            view.findViewById<TextView>(R.id.tv_security_option_title).setText(titles[position].first)
            view.findViewById<TextView>(R.id.tv_security_option_text).setText(titles[position].second)
            val switch = view.findViewById<Switch>(R.id.sw_security_option)
            switch.isChecked = when (position) {
                0 -> events?.locked
                1 -> events?.waitingRoom
                else -> events?.frictionFree
            } == true
            switch.setOnClickListener {
                when (holder.adapterPosition) {
                    0 -> meetingUserViewModel.lockUnlockMeeting(switch.isChecked)
                    1 -> meetingUserViewModel.turnOffOnWaitingRoom(switch.isChecked)
                    2 -> meetingUserViewModel.turnOffOnFrictionFree(switch.isChecked)
                }
            }
        }
    }

    private inner class ParticipantAdapter : RecyclerView.Adapter<ParticipantHolder>() {
        private var users: List<User> = emptyList()

        fun show(list: List<User>) {
            users = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ParticipantHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_participant, parent, false))

        override fun onBindViewHolder(holder: ParticipantHolder, position: Int) = holder.bind(users[position])
    }

    private inner class ParticipantHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val initials = view.findViewById<TextView>(R.id.tv_participant_row_initials)
        private val name = view.findViewById<TextView>(R.id.tv_participant_row_name)
        private val detail = view.findViewById<TextView>(R.id.tv_participant_row_detail)
        private val actions = view.findViewById<View>(R.id.ll_participant_row_actions)
        private val admit = view.findViewById<Button>(R.id.btn_participant_admit)
        private val deny = view.findViewById<Button>(R.id.btn_participant_deny)
        private val role = view.findViewById<Button>(R.id.btn_participant_role)
        private val dismiss = view.findViewById<Button>(R.id.btn_participant_dismiss)

        fun bind(user: User) {
            val me = user.id == meetingUserViewModel.currentUserId
            val waiting = user.status == JoinMeetingStatus.WAIT.status
            val host = user.role == PgiUserTypes.USER_TYPE_HOST.toString()
            initials.text = user.name.getInitials()
            name.text = if (me) getString(R.string.participant_you, user.name) else user.name
            detail.text = listOfNotNull(
                    getString(if (host) R.string.participant_host else R.string.participant_guest),
                    if (waiting) getString(R.string.participant_waiting) else null,
                    if (user.audioOnly) user.phoneNumber ?: getString(R.string.participant_phone) else null,
                    if (user.muted) getString(R.string.participant_muted) else null).joinToString(" · ")
            actions.visibility = if (isHost && !me) View.VISIBLE else View.GONE
            admit.visibility = if (waiting) View.VISIBLE else View.GONE
            deny.visibility = if (waiting) View.VISIBLE else View.GONE
            role.visibility = if (!waiting && !user.audioOnly) View.VISIBLE else View.GONE
            dismiss.visibility = if (waiting) View.GONE else View.VISIBLE
            role.setText(if (host) R.string.participant_demote else R.string.participant_promote)
            admit.setOnClickListener { admitDeny(user, true) }
            deny.setOnClickListener { admitDeny(user, false) }
            role.setOnClickListener { meetingUserViewModel.updateUserRole(!host, user) }
            dismiss.setOnClickListener {
                if (user.audioOnly) meetingUserViewModel.dismissAudioUser(user.id) else meetingUserViewModel.dismissUser(user)
            }
        }

        private fun admitDeny(user: User, admit: Boolean) {
            if (user.audioOnly) meetingUserViewModel.updateAudioUserAdmitDeny(admit, user)
            else meetingUserViewModel.updateUserAdmitDeny(admit, user)
        }
    }
}
