package com.valrefen.convergencemeetings.meeting.gm5.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import butterknife.Unbinder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.valrefen.convergence.enums.PgiUserTypes
import com.valrefen.convergence.utils.CustomViewPager
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.AudioConnectionType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneConstants
import com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone.PGiSoftPhoneService
import com.valrefen.convergencemeetings.meeting.gm5.ui.chat.ChatFragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.content.ContentPresentationFragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.misc.MiscRoomViewFragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.misc.OverflowMenuDialogFragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.misc.ThankYouFragment
import com.valrefen.convergencemeetings.meeting.gm5.ui.particiapnts.ParticipantListFragment
import com.valrefen.network.models.MeetingEventsResponse
import org.koin.android.ext.android.get

/**
 * The web meeting room: joins the meeting of a link, then shows its tabs (participants, chat,
 * content) under the controls (mute self, camera, recording indicator, overflow menu, leave). The
 * waiting room and the other room states, the audio panels and the thank-you screen open over it.
 *
 * What it reads from its intent: the meeting's link, e.g. `https://web.meetings.example/someroom`,
 * as the extra [EXTRA_MEETING_URL] (String; [intent] builds that intent) or else as the intent's
 * data. The meeting is the app's one MeetingUserViewModel (Koin): when that has joined (or is
 * joining) this link, as the entry screens do before opening the room, the room shows where that
 * join stands; otherwise the activity joins the link itself, showing its progress.
 */
class WebMeetingActivity : BaseActivity() {
    lateinit var mRootView: View
    lateinit var mMeetingControlsView: View
    lateinit var tlWebMeeting: TabLayout
    lateinit var vpWebMeeting: CustomViewPager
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
    lateinit var rlMeetingView: RelativeLayout
    lateinit var mShimmerViewGroup: ViewGroup
    lateinit var flFragmentPlaceHolder: FrameLayout
    lateinit var btnCallSetting: ImageButton
    lateinit var ibExitButton: ImageButton
    lateinit var btnMicToggle: ToggleButton
    lateinit var progressMicButton: ProgressBar
    lateinit var btnCameraToggle: ToggleButton
    lateinit var llMeetingRoomProgressBar: LinearLayout
    lateinit var btnCloseShimmer: ImageView
    lateinit var mInternetReconnectingBannerLayout: ViewGroup
    lateinit var ivRecordingIndicator: ImageView
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var progressCameraButton: ProgressBar

    lateinit var meetingUserViewModel: MeetingUserViewModel
    private var unbinder: Unbinder? = null
    private var connectivityManager: ConnectivityManager? = null
    /** The local user's mute state as the meeting server last reported it. */
    private var serverMuted: Boolean? = null
    private var firstStateSeen = false

    /** Shows the reconnecting banner while the device has no network. */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = showReconnecting(false)
        override fun onLost(network: Network) = showReconnecting(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_meeting)
        unbinder = ButterKnife.bind(this)
        meetingUserViewModel = get()
        val url = intent.getStringExtra(EXTRA_MEETING_URL) ?: intent.dataString
        val join = savedInstanceState == null && !url.isNullOrBlank() && !joinedOrJoining(url)
        // A join of its own starts from no status: the last meeting's is not this one's.
        if (join) meetingUserViewModel.userFlowStatus.value = null
        vpWebMeeting.adapter = WebMeetingPagerAdapter(supportFragmentManager)
        vpWebMeeting.offscreenPageLimit = 2
        tlWebMeeting.setupWithViewPager(vpWebMeeting)

        meetingUserViewModel.userFlowStatus.observe(this, Observer { it?.let(::onUserFlowStatus) })
        meetingUserViewModel.meetingEvents.observe(this, Observer { it?.let(::onMeetingEvents) })
        meetingUserViewModel.micMuted.observe(this, Observer { it?.let(::onMicMuted) })
        val micLevels = listOf(ivMicLevel_1, ivMicLevel_2, ivMicLevel_3, ivMicLevel_4, ivMicLevel_5,
                ivMicLevel_6, ivMicLevel_7, ivMicLevel_8, ivMicLevel_9, ivMicLevel_10)
        meetingUserViewModel.micLevel.observe(this, Observer { level -> micLevels.forEachIndexed { i, bar -> bar.isActivated = i < level } })
        PGiSoftPhoneService.voipState.observe(this, Observer { onVoipState(it) })

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback)

        if (url.isNullOrBlank()) return joinFailed(R.string.meeting_join_failed)
        if (join) {
            llMeetingRoomProgressBar.visibility = View.VISIBLE
            meetingUserViewModel.resolveFurl(url)
        }
    }

    /** Whether the app's meeting is (being) joined at url: it is in the meeting, its waiting room, or kept out of it. */
    private fun joinedOrJoining(url: String) = meetingUserViewModel.meetingFurl == url &&
            (meetingUserViewModel.joinMeetingProcessActive || meetingUserViewModel.userFlowStatus.value in ROOM_STATUSES)

    /** Back closes an open panel; on the thank-you or a room-state screen it closes the room; else it leaves. */
    override fun onBackPressed() {
        val state = supportFragmentManager.findFragmentByTag(MiscRoomViewFragment.TAG) as MiscRoomViewFragment?
        when {
            supportFragmentManager.backStackEntryCount > 0 -> super.onBackPressed()
            state != null -> state.onWaitingBackBtn()
            supportFragmentManager.findFragmentByTag(ThankYouFragment.TAG) != null -> finish()
            else -> exitMeeting()
        }
    }

    override fun onDestroy() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        if (isFinishing) stopVoip()
        unbinder?.unbind()
        unbinder = null
        super.onDestroy()
    }

    /** True when the local user is a host of the meeting (the room owner, or promoted). */
    val isHost: Boolean
        get() = (meetingUserViewModel.meetingEvents.value?.me?.role ?: meetingUserViewModel.authResponse?.roomRole) ==
                PgiUserTypes.USER_TYPE_HOST.toString()

    /** The content tab, once the pager has made it. */
    val contentFragment: ContentPresentationFragment?
        get() = supportFragmentManager.fragments.firstOrNull { it is ContentPresentationFragment } as ContentPresentationFragment?

    fun onOverFlowMenuClicked() {
        if (meetingUserViewModel.userInMeeting) OverflowMenuDialogFragment().show(supportFragmentManager, OverflowMenuDialogFragment.TAG)
    }

    /** Leaves the meeting; a host chooses between leaving and ending it for everyone. */
    fun exitMeeting() {
        if (meetingUserViewModel.currentUserId == null) return finish()
        if (!meetingUserViewModel.userInMeeting || !isHost) return meetingUserViewModel.leaveMeeting()
        AlertDialog.Builder(this)
                .setTitle(R.string.meeting_exit_title)
                .setPositiveButton(R.string.meeting_exit_leave) { _, _ -> meetingUserViewModel.leaveMeeting() }
                .setNeutralButton(R.string.meeting_exit_end) { _, _ -> meetingUserViewModel.endMeeting() }
                .setNegativeButton(R.string.meeting_exit_cancel, null)
                .show()
    }

    /** Mutes or unmutes the local user (checked = muted). */
    fun onMuteButtonClick() {
        val me = meetingUserViewModel.currentUserId
        if (me == null || !meetingUserViewModel.userInMeeting) {
            btnMicToggle.isChecked = !btnMicToggle.isChecked
            return
        }
        meetingUserViewModel.muteUnmuteUser(btnMicToggle.isChecked, me)
    }

    /** Turns the local user's webcam on or off (checked = on), through the content tab's page. */
    fun onCameraButtonClick() {
        val content = contentFragment
        if (content == null || !meetingUserViewModel.userInMeeting) {
            btnCameraToggle.isChecked = !btnCameraToggle.isChecked
            return
        }
        vpWebMeeting.currentItem = TAB_CONTENT
        content.switchCamera(btnCameraToggle.isChecked)
    }

    fun handleCloseShimmerClick() {
        hideShimmer()
    }

    private fun onUserFlowStatus(status: UserFlowStatus) {
        when (status) {
            UserFlowStatus.JOIN_MEETING_SUCCESS -> {
                llMeetingRoomProgressBar.visibility = View.GONE
                (supportFragmentManager.findFragmentByTag(MiscRoomViewFragment.TAG))?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
                if (!firstStateSeen) {
                    mShimmerViewGroup.visibility = View.VISIBLE
                    (mShimmerViewGroup as? ShimmerFrameLayout)?.startShimmer()
                }
            }
            UserFlowStatus.JOIN_WAIT_ROOM, UserFlowStatus.JOIN_MEETING_LOCKED, UserFlowStatus.JOIN_MEETING_FULL,
            UserFlowStatus.JOIN_MEETING_DENIED, UserFlowStatus.MEETING_ENDED -> {
                llMeetingRoomProgressBar.visibility = View.GONE
                hideShimmer()
                stopVoip()
                if (supportFragmentManager.findFragmentByTag(MiscRoomViewFragment.TAG) == null) {
                    showOverlay(MiscRoomViewFragment(), MiscRoomViewFragment.TAG)
                }
            }
            UserFlowStatus.LEAVE_MEETING_SUCCESS, UserFlowStatus.END_MEETING_SUCCESS, UserFlowStatus.PARTICIPANT_DISMISSED -> {
                if (supportFragmentManager.findFragmentByTag(MiscRoomViewFragment.TAG) != null) return finish()
                hideShimmer()
                stopVoip()
                showOverlay(ThankYouFragment(), ThankYouFragment.TAG)
            }
            UserFlowStatus.AUTH_MEETING_FAILED, UserFlowStatus.ROOM_INFO_FAILED, UserFlowStatus.JOIN_MEETING_FAILED -> joinFailed(R.string.meeting_join_failed)
            UserFlowStatus.AUTH_MEETING_FAILED_NETWORK, UserFlowStatus.ROOM_INFO_FAILED_NETWORK,
            UserFlowStatus.JOIN_MEETING_FAILED_NETWORK -> joinFailed(R.string.meeting_join_failed_network)
            UserFlowStatus.LEAVE_MEETING_FAILED, UserFlowStatus.END_MEETING_FAILED, UserFlowStatus.LOCK_MEETING_FAILURE,
            UserFlowStatus.UNLOCK_MEETING_FAILURE, UserFlowStatus.MUTE_ALL_FAILURE, UserFlowStatus.UNMUTE_ALL_FAILURE,
            UserFlowStatus.MUTE_UNMUTE_FAILED, UserFlowStatus.START_RECORDING_FAILURE, UserFlowStatus.STOP_RECORDING_FAILURE,
            UserFlowStatus.WAITING_ROOM_ON_FAILURE, UserFlowStatus.WAITING_ROOM_OFF_FAILURE, UserFlowStatus.FRICTION_FREE_ON_FAILURE,
            UserFlowStatus.FRICTION_FREE_OFF_FAILURE, UserFlowStatus.CHAT_ADD_FAILURE ->
                Snackbar.make(coordinatorLayout, R.string.meeting_call_failed, Snackbar.LENGTH_LONG).show()
            else -> Unit
        }
    }

    private fun onMeetingEvents(events: MeetingEventsResponse) {
        if (!firstStateSeen && events.participants.isNotEmpty()) {
            firstStateSeen = true
            hideShimmer()
        }
        ivRecordingIndicator.visibility = if (events.recording) View.VISIBLE else View.GONE
        val muted = events.me?.muted ?: return
        // Only a change on the server (a host muting everyone) is taken over; the local toggle
        // already shows the user's own choice.
        if (muted != serverMuted) {
            serverMuted = muted
            if (muted != meetingUserViewModel.micMuted.value) meetingUserViewModel.setMute(muted)
        }
    }

    /** Shows the microphone state and has the VoIP call, when there is one, follow it. */
    private fun onMicMuted(muted: Boolean) {
        btnMicToggle.isChecked = muted
        if (voipActive()) PGiSoftPhoneService.send(this, if (muted) PGiSoftPhoneConstants.VOIP_MIC_MUTED else PGiSoftPhoneConstants.VOIP_MIC_ACTIVE)
    }

    /** A VoIP call that connects (or drops) is the user's audio connection. */
    private fun onVoipState(state: PGiSoftPhoneConstants) {
        val vm = meetingUserViewModel
        when (state) {
            PGiSoftPhoneConstants.VOIP_CONNECTED, PGiSoftPhoneConstants.VOIP_RECONNECTED -> vm.audioConnType = AudioConnectionType.VOIP
            PGiSoftPhoneConstants.VOIP_DISCONNECTED -> if (vm.audioConnType == AudioConnectionType.VOIP) vm.audioConnType = AudioConnectionType.NONE
            else -> return
        }
        contentFragment?.takeIf { it.view != null }?.setMicDrawables(vm.audioConnType)
    }

    private fun voipActive() = PGiSoftPhoneService.voipState.value.let {
        it == PGiSoftPhoneConstants.VOIP_INIT || it == PGiSoftPhoneConstants.VOIP_CONNECTED || it == PGiSoftPhoneConstants.VOIP_RECONNECTED
    }

    private fun stopVoip() {
        if (voipActive()) PGiSoftPhoneService.send(this, PGiSoftPhoneConstants.VOIP_STOP)
    }

    private fun joinFailed(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
    }

    private fun hideShimmer() {
        (mShimmerViewGroup as? ShimmerFrameLayout)?.stopShimmer()
        mShimmerViewGroup.visibility = View.GONE
    }

    private fun showReconnecting(show: Boolean) = runOnUiThread {
        if (unbinder != null) mInternetReconnectingBannerLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Puts fragment over the room, in the place holder. */
    fun showOverlay(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_place_holder, fragment, tag).commitAllowingStateLoss()
    }

    private inner class WebMeetingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = 3

        override fun getItem(position: Int): Fragment = when (position) {
            TAB_PARTICIPANTS -> ParticipantListFragment()
            TAB_CHAT -> ChatFragment()
            else -> ContentPresentationFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = getString(when (position) {
            TAB_PARTICIPANTS -> R.string.meeting_tab_participants
            TAB_CHAT -> R.string.meeting_tab_chat
            else -> R.string.meeting_tab_content
        })
    }

    companion object {
        /** The meeting's link (String). */
        const val EXTRA_MEETING_URL = "meeting_url"
        const val TAB_PARTICIPANTS = 0
        const val TAB_CHAT = 1
        const val TAB_CONTENT = 2
        private val ROOM_STATUSES = setOf(UserFlowStatus.JOIN_MEETING_SUCCESS, UserFlowStatus.JOIN_WAIT_ROOM,
                UserFlowStatus.JOIN_MEETING_LOCKED, UserFlowStatus.JOIN_MEETING_FULL, UserFlowStatus.MEETING_ENDED)

        /** The intent that opens the room of the meeting at url. */
        @JvmStatic
        fun intent(context: Context, url: String): Intent =
                Intent(context, WebMeetingActivity::class.java).putExtra(EXTRA_MEETING_URL, url)
    }
}
