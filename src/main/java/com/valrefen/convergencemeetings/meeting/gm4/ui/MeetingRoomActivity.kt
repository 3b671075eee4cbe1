/*
 * Shows a legacy conference room, either as a guest or, in a subclass, as its host. onCreate binds
 * the views, hooks each LiveData of LegacyMeetingViewModel to its views, then loads the cached
 * room and starts both the join and the audio look-up. Status changes hide the shimmer, show
 * indefinite snackbars for errors, and finish the activity on ENDED or LEFT. Mute is a round trip:
 * the click locks the toggle until the muted value comes back. The speaker goes to the VoIP
 * service while its call is up, and to AudioManager otherwise.
 */
package com.valrefen.convergencemeetings.meeting.gm4.ui

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.valrefen.convergence.enums.pia.PIAPartType
import com.valrefen.convergence.utils.CommonUtils
import com.valrefen.convergence.utils.getInitials
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.meeting.gm4.ui.LegacyMeetingViewModel.Status
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneConstants
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService
import com.valrefen.convergencemeetings.meeting.gm5.ui.audio.AudioSelectionFragment
import com.valrefen.convergencemeetings.models.ClientDetailsDao
import com.valrefen.convergencemeetings.models.MeetingRoom
import com.valrefen.convergencemeetings.utils.AppAuthUtils

/**
 * The legacy meeting room, as a guest: the conference of the cached meeting room named by
 * [EXTRA_MEETING_ROOM], its active talker and participants, mute, speaker, the mic level and the
 * recording indicator. HostMeetingRoomActivity adds the host's controls.
 */
open class MeetingRoomActivity : BaseActivity() {

    companion object {
        /** The MEETING_ROOM record's id (Long). */
        const val EXTRA_MEETING_ROOM = "meeting_room"
    }

    lateinit var btnCallSetting: ImageButton
    lateinit var btnExitLeaveMeeting: ImageButton
    lateinit var btnMicToggle: ToggleButton
    lateinit var progressMicButton: ProgressBar
    lateinit var btnSpeakerToggle: ToggleButton
    lateinit var rvParticipants: RecyclerView
    lateinit var tvActiveTalkerInitials: TextView
    lateinit var tvActiveTalkerName: TextView
    lateinit var tvNoOneHasSpoken: TextView
    lateinit var tvActiveTalkerState: TextView
    lateinit var tvMuteAll: TextView
    lateinit var llActiveTalker: LinearLayout
    lateinit var ivMicLevel_1: ImageView
    lateinit var ivMicLevel_2: ImageView
    lateinit var ivMicLevel_3: ImageView
    lateinit var ivMicLevel_4: ImageView
    lateinit var ivMicLevel_5: ImageView
    lateinit var ivMicLevel_6: ImageView
    lateinit var ivMicLevel_7: ImageView
    lateinit var ivMicLevel_8: ImageView
    lateinit var ivMicLevel_9: ImageView
    lateinit var ivMicLevel_10: ImageView
    lateinit var mShimmerViewGroup: ViewGroup
    lateinit var rlMeetingView: RelativeLayout
    lateinit var flFragmentPlaceHolder: FrameLayout
    lateinit var btnCloseShimmer: ImageView
    lateinit var ivRecordingIndicator: ImageView
    lateinit var coordinatorLayout: CoordinatorLayout

    /**
     * Set in onCreate before any observer or click handler can use it.
     */
    lateinit var viewModel: LegacyMeetingViewModel
    private var unbinder: Unbinder? = null
    /**
     * Created with the activity and fed whole lists through submit; it keeps only the last list it
     * was given.
     */
    private val participantAdapter = ParticipantAdapter()

    /** The pass code the room logs in with: a guest's. */
    protected open fun passCode(room: MeetingRoom): String? = room.participantPassCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_room)
        // Binding must come right after setContentView, because the lines below read the lateinit
        // view fields, and reading one that was never set throws
        // UninitializedPropertyAccessException.
        unbinder = ButterKnife.bind(this)
        rvParticipants.layoutManager = LinearLayoutManager(this)
        rvParticipants.adapter = participantAdapter
        // The order matters: the bar at index i means level i+1.
        val micLevels = listOf(ivMicLevel_1, ivMicLevel_2, ivMicLevel_3, ivMicLevel_4, ivMicLevel_5,
            ivMicLevel_6, ivMicLevel_7, ivMicLevel_8, ivMicLevel_9, ivMicLevel_10)

        // With the activity as owner, the same view model outlives a configuration change, and
        // join returns at once while its socket exists, so running onCreate again does not log in
        // a second time.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LegacyMeetingViewModel::class.java)
        // The observers follow the activity's lifecycle and receive the latest value when they
        // become active again.
        viewModel.status.observe(this, Observer { onStatus(it) })
        viewModel.participants.observe(this, Observer { participantAdapter.submit(it) })
        // activeTalker is set only once someone has been heard, and nothing shows the "no one has
        // spoken" text again, so the talker block stays visible from then on.
        viewModel.activeTalker.observe(this, Observer { talker ->
            tvNoOneHasSpoken.visibility = View.GONE
            llActiveTalker.visibility = View.VISIBLE
            tvActiveTalkerInitials.text = talker.participant.name.getInitials()
            tvActiveTalkerName.text = talker.participant.name
            // After the talker goes quiet, the view model posts the same participant with talking
            // false, and the state text then reads as the last talker.
            tvActiveTalkerState.setText(if (talker.talking) R.string.legacy_talking else R.string.legacy_last_talker)
        })
        // Bar i lights when i < level: level 0 lights none, 3 lights the first three, and 10
        // lights all ten.
        viewModel.micLevel.observe(this, Observer { level -> micLevels.forEachIndexed { i, bar -> bar.isActivated = i < level } })
        // This ends the wait that onMuteButtonClick starts: any muted value, even one equal to the
        // last, re-enables the toggle and hides the progress, and the toggle shows the state the
        // conference reports.
        viewModel.muted.observe(this, Observer { muted ->
            btnMicToggle.isChecked = muted
            btnMicToggle.isEnabled = true
            progressMicButton.visibility = View.GONE
        })
        // recording follows the CONFINFO event.
        viewModel.recording.observe(this, Observer { ivRecordingIndicator.visibility = if (it) View.VISIBLE else View.GONE })

        // The room is loaded by the Long id in the extra, or by -1 when the extra is absent.
        val room = ConvergenceMeetingsApplication.daoSession.meetingRoomDao.load(intent.getLongExtra(EXTRA_MEETING_ROOM, -1))
        val user = AppAuthUtils.getInstance()
        // When getFullName gives null, the user joins under the guest name string.
        viewModel.join(room.webMeetingServer, room.confId, passCode(room),
            CommonUtils.getFullName(user.firstName, user.lastName) ?: getString(R.string.legacy_guest_name))
        // The room's host is the client whose cached rooms hold it.
        val host = ConvergenceMeetingsApplication.daoSession.clientDetailsDao.queryBuilder()
            .where(ClientDetailsDao.Properties.ClientId.eq(room.meetingRoomsId.orEmpty())).limit(1).unique()?.clientContactDetails
        // For this class, passCode(room) gives the same code that join used.
        viewModel.loadAudio(room.confId, CommonUtils.getFullName(host?.firstName, host?.lastName), room.primaryAccessNumber, passCode(room))
    }

    override fun onDestroy() {
        // Views are unbound before super.onDestroy.
        unbinder?.unbind()
        super.onDestroy()
    }

    private fun onStatus(status: Status) {
        // The shimmer stays only while joining, so it closes on success and on every error.
        if (status != Status.JOINING) mShimmerViewGroup.visibility = View.GONE
        when (status) {
            // The error statuses leave the activity open, with a snackbar that stays until it is
            // dismissed.
            Status.NOT_FOUND -> message(R.string.legacy_meeting_not_found)
            Status.SESSION_INVALID -> message(R.string.legacy_session_invalid)
            Status.WATCH_LOST -> message(R.string.legacy_watch_lost)
            Status.FAILED -> message(R.string.legacy_connection_failed)
            // ENDED comes from the conference's own state, so the user is told before the room
            // closes.
            Status.ENDED -> {
                Toast.makeText(this, R.string.legacy_meeting_ended, Toast.LENGTH_LONG).show()
                finish()
            }
            // LEFT is set by both leave and end, and closes the room without a message.
            Status.LEFT -> finish()
            Status.JOINING, Status.JOINED -> Unit
        }
    }

    private fun message(text: Int) = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_INDEFINITE).show()

    /** Opens the audio selection over the room. */
    fun onChangeAudioClicked() = AudioSelectionFragment.show(supportFragmentManager, R.id.fragment_place_holder)

    /** Leaves the meeting. */
    open fun handleExitLeaveMeeting() = viewModel.leave()

    /** Mutes or unmutes this user on the conference; the toggle waits, with its progress, for the conference to tell. */
    fun onMuteButtonClick() {
        // By the time this runs, the ToggleButton has already flipped, so isChecked is the state
        // the user asked for; the toggle stays disabled until the muted observer hears back.
        btnMicToggle.isEnabled = false
        progressMicButton.visibility = View.VISIBLE
        viewModel.mute(btnMicToggle.isChecked)
    }

    /** Turns the speakerphone on or off: on the VoIP call when it is up, else on the device's audio. */
    fun onSpeakerButtonClick() {
        // The new speaker state, already flipped by the click.
        val on = btnSpeakerToggle.isChecked
        val voip = PGiSoftPhoneService.voipState.value
        // Only a connected or reconnected call takes the command; any other state, including none,
        // falls through to the device's own speakerphone.
        if (voip == PGiSoftPhoneConstants.VOIP_CONNECTED || voip == PGiSoftPhoneConstants.VOIP_RECONNECTED) {
            // The service applies this to the engine's playout device, or just saves it when there
            // is no call yet.
            PGiSoftPhoneService.send(this, PGiSoftPhoneConstants.VOIP_ACTIVATE_SPEAKER, on)
        } else {
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn = on
        }
    }

    /** Shows or hides the participant list under the active talker. */
    fun onActiveTalkerViewClicked() {
        // Any state other than VISIBLE counts as hidden, so the list always switches to the
        // opposite state.
        rvParticipants.visibility = if (rvParticipants.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Closes the loading shimmer over the room. */
    fun handleCloseShimmerClick() {
        // This only hides the shimmer; the join goes on.
        mShimmerViewGroup.visibility = View.GONE
    }

    private class ParticipantHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_participant_name)
        val state: TextView = view.findViewById(R.id.tv_participant_state)
    }

    private class ParticipantAdapter : RecyclerView.Adapter<ParticipantHolder>() {
        private var items: List<LegacyMeetingViewModel.Participant> = emptyList()

        /**
         * Each list from the view model is a fresh copy, so swapping the reference and rebinding
         * every row is enough.
         */
        fun submit(list: List<LegacyMeetingViewModel.Participant>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ParticipantHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_legacy_participant, parent, false))

        override fun onBindViewHolder(holder: ParticipantHolder, position: Int) {
            val p = items[position]
            val context = holder.itemView.context
            // A moderator's name is wrapped in the host name format; every other part type shows
            // the plain name.
            holder.name.text = if (p.partType == PIAPartType.MODERATOR) context.getString(R.string.legacy_host_name, p.name) else p.name
            holder.state.setText(if (p.muted) R.string.legacy_muted else R.string.legacy_unmuted)
        }
    }
}
