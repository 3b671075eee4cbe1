package com.valrefen.convergencemeetings.meeting.gm5.ui.content

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.valrefen.convergence.utils.getInitials
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.AudioConnectionType
import com.valrefen.convergencemeetings.meeting.gm5.data.model.Content
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.logging.ElkLogger
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import org.koin.android.ext.android.get

/**
 * The content tab: the meeting's content web page (shared screens, whiteboards, webcams) in a
 * WebView, with the active talker while nothing is shared. The page talks to the app through
 * [MyJavaScriptInterface]; the app calls the page's updateAuthToken, startSessionWithAuth (the
 * webcam session), addWhiteboardView, setCameraEnabled and paginate. Full screen turns the
 * device to landscape with the fragment's own controls.
 */
open class ContentPresentationFragment : Fragment() {
    lateinit var llActiveTalkerDelay: LinearLayout
    lateinit var circleImageViewDelay: CircleImageView
    lateinit var tvActiveTalkerInitialsDelay: TextView
    lateinit var tvNoOneHasSpokenDelay: TextView
    lateinit var tvActiveTalkerNameDelay: TextView
    lateinit var tvActiveTalkerStateDelay: TextView
    lateinit var flActiveTalkerContainer: FrameLayout
    lateinit var rlTalkerContainer: RelativeLayout
    lateinit var circleImageView: CircleImageView
    lateinit var tvActiveTalkerInitials: TextView
    lateinit var textViewActiveTalkerName: TextView
    lateinit var tvActiveTalkerState: TextView
    lateinit var textViewNoOneSpoken: TextView
    lateinit var meetingControls: RelativeLayout
    lateinit var btnExitFullScreen: ImageButton
    lateinit var textViewParticipantNameSS: TextView
    lateinit var textViewTalkingStateSS: TextView
    lateinit var textViewParticipantNameLandscape: TextView
    lateinit var textViewTalkingStateSSLandscape: TextView
    lateinit var textViewNoOneSpokenSS: TextView
    lateinit var btnCamera: ToggleButton
    lateinit var btnMute: ToggleButton
    lateinit var progressCameraButton: ProgressBar
    lateinit var llNameContainer: ConstraintLayout
    lateinit var textViewPresenter: TextView
    lateinit var webView: WebView
    lateinit var btnToggleFullScreenWebview: ImageButton
    lateinit var recordingIndicator: ImageView
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var btnPaginateNext: ImageButton
    lateinit var btnPaginatePrevious: ImageButton

    val TAG = "ContentPresentationFragment"
    lateinit var meetingUserViewModel: MeetingUserViewModel
    val mlogger: ElkLogger = ElkLogger.getInstance()
    private var unbinder: Unbinder? = null

    var mAccessToken: String? = null
    var isWebViewReady = false
    var foxdenSessionActive = false
    var streamAdded = false
    var fullScreen = false
    var spotlight = false
    var cameraManageFeed = false
    var isCameraShared = false
    var foxdenConnectionRetryCount = 0
    val maxRetryCount = 3
    /** How often the webcam session is retried, and how long a camera switch may take, in ms. */
    var foxdenRetryMs = FOXDEN_RETRY_MS
    var cameraTimeoutMs = CAMERA_TIMEOUT_MS
    var foxdenConnectionTimer: Timer? = null
    var whiteboardActionsTimer = Timer()
    private var cameraTimer: Timer? = null
    lateinit var contentLowerToast: Toast
    var cameraFailedSnackbar: Snackbar? = null

    private val destroyed = PublishSubject.create<Unit>()
    private var orientationListener: OrientationChangeListener? = null
    private var pageUrl: String? = null
    /** The participant whose content is shown, if any. */
    private var presenter: User? = null

    /** The room's camera toggle and its progress (the room screen's, beside the tab's own). */
    val btnCameraToggle: ToggleButton?
        get() = (activity as? WebMeetingActivity)?.btnCameraToggle
    val progressBarCameraDisable: View?
        get() = (activity as? WebMeetingActivity)?.progressCameraButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_content_presentation, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        meetingUserViewModel = get()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(MyJavaScriptInterface(this, requireContext()), JS_INTERFACE)
        orientationListener = OrientationChangeListener(this, requireContext(), SensorManager.SENSOR_DELAY_NORMAL)
        meetingUserViewModel.userFlowStatus.observe(viewLifecycleOwner, Observer { loadPage() })
        meetingUserViewModel.participants.observe(viewLifecycleOwner, Observer { onParticipants(it.orEmpty()) })
        meetingUserViewModel.micMuted.observe(viewLifecycleOwner, Observer { btnMute.isChecked = it == true })
        meetingUserViewModel.activeTalker.observe(viewLifecycleOwner, Observer { it?.let(::showActiveTalker) })
        meetingUserViewModel.meetingEvents.observe(viewLifecycleOwner, Observer {
            recordingIndicator.visibility = if (it?.recording == true && fullScreen) View.VISIBLE else View.GONE
        })
        setMicDrawables(meetingUserViewModel.audioConnType)
    }

    override fun onResume() {
        super.onResume()
        orientationListener?.takeIf { it.canDetectOrientation() }?.enable()
    }

    override fun onPause() {
        orientationListener?.disable()
        super.onPause()
    }

    override fun onDestroyView() {
        destroyed.onNext(Unit)
        foxdenConnectionTimer?.cancel()
        cameraTimer?.cancel()
        whiteboardActionsTimer.cancel()
        isWebViewReady = false
        pageUrl = null
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /** Loads the meeting's content page from its meeting server once the user is in the meeting. */
    private fun loadPage() {
        val vm = meetingUserViewModel
        val host = vm.horsesEnvConfig?.uapiHost
        if (pageUrl != null || !vm.userInMeeting || host.isNullOrEmpty()) return
        pageUrl = "https://$host/rooms/${vm.roomId}/content?participantId=${vm.currentUserId}&session=${vm.authResponse?.authToken}"
        webView.loadUrl(pageUrl)
    }

    /** The page has loaded: it gets the access token, and the webcam session starts. */
    fun onWebViewReady() {
        isWebViewReady = true
        AppAuthUtils.getInstance().tokenResponses.takeUntil(destroyed).subscribe(AccessTokenObserver(MyJavaScriptInterface(this, requireContext())))
        startFoxdenSession()
        presenter?.let { showContent(it) }
    }

    /** Starts the webcam session, retried by FoxdenConnectionRetryTask until it connects. */
    private fun startFoxdenSession() {
        foxdenConnectionTimer?.cancel()
        foxdenConnectionRetryCount = 0
        initiateFoxdenSession()
        foxdenConnectionTimer = Timer().apply { schedule(FoxdenConnectionRetryTask(this@ContentPresentationFragment), foxdenRetryMs, foxdenRetryMs) }
    }

    /** Asks the page to open its webcam session with the token it holds. */
    fun initiateFoxdenSession() {
        webView.loadUrl("javascript:startSessionWithAuth()")
    }

    /** Shows who presents, and the content once the page can take it; back to the talker when it stops. */
    private fun onParticipants(users: List<User>) {
        val sharing = users.firstOrNull { it.screenSharing }
        meetingUserViewModel.contentPresentationActive = sharing != null
        if (sharing?.id == presenter?.id) return
        presenter = sharing
        if (sharing == null) {
            llNameContainer.visibility = View.GONE
            activity?.let { webView.post(ShowActiveTalkerRunnable(it, this)) }
            return
        }
        llActiveTalkerDelay.visibility = View.GONE
        textViewPresenter.text = getString(R.string.content_presenting, sharing.name)
        textViewParticipantNameSS.text = sharing.name
        textViewParticipantNameLandscape.text = sharing.name
        llNameContainer.visibility = View.VISIBLE
        if (isWebViewReady) showContent(sharing)
    }

    /** Names the active talker in every talker pane, in place of "no one has spoken". */
    private fun showActiveTalker(talker: MeetingUserViewModel.ActiveTalker) {
        val state = getString(if (talker.talking) R.string.content_talking else R.string.content_last_talker)
        listOf(tvActiveTalkerInitialsDelay, tvActiveTalkerInitials).forEach { it.text = talker.user.name.getInitials() }
        listOf(tvActiveTalkerNameDelay, textViewActiveTalkerName).forEach { it.text = talker.user.name; it.visibility = View.VISIBLE }
        listOf(tvActiveTalkerStateDelay, tvActiveTalkerState).forEach { it.text = state; it.visibility = View.VISIBLE }
        listOf(textViewTalkingStateSS, textViewTalkingStateSSLandscape).forEach { it.text = getString(R.string.content_talker_state, talker.user.name, state) }
        listOf(tvNoOneHasSpokenDelay, textViewNoOneSpoken, textViewNoOneSpokenSS).forEach { it.visibility = View.GONE }
        llActiveTalkerDelay.visibility = talkerPaneVisibility()
    }

    /** The full-size talker pane covers the page (and its webcams) only while someone talks and nothing is shared. */
    fun talkerPaneVisibility() = if (presenter == null && meetingUserViewModel.activeTalker.value?.talking == true) View.VISIBLE else View.GONE

    /** Has the page show the presenter's content, from a worker that waits until the page takes it. */
    private fun showContent(user: User) {
        val content = Content("screen-${user.id}", user)
        val lock = Object()
        whiteboardActionsTimer.cancel()
        whiteboardActionsTimer = Timer()
        val timer = whiteboardActionsTimer
        Thread {
            synchronized(lock) {
                timer.schedule(WhiteboardMetadataTimerTask(this, content, lock), 0, WHITEBOARD_POLL_MS)
                lock.wait(WHITEBOARD_WAIT_MS)
            }
            mlogger.info(TAG, LogEvent.MIXPANEL_EVENT, LogEventValue.UAPI_SCREENSHARE, "Content ${content.id} of ${user.id} shown", null, null, false, false)
        }.start()
    }

    /**
     * Turns the local user's webcam on or off; the page confirms, or the switch times out. Once the
     * webcam session has been given up, the user is told so and the session is tried again.
     */
    fun switchCamera(on: Boolean) {
        if (!foxdenSessionActive && foxdenConnectionRetryCount >= maxRetryCount) {
            btnCamera.isChecked = isCameraShared
            btnCameraToggle?.isChecked = isCameraShared
            AlertDialog.Builder(requireContext())
                    .setMessage(R.string.foxden_session_failed)
                    .setPositiveButton(android.R.string.ok, CameraDisableDialogClickListener)
                    .show()
            startFoxdenSession()
            return
        }
        isCameraShared = on
        btnCamera.isChecked = on
        btnCameraToggle?.isChecked = on
        toggleCameraEnabledState(true)
        if (!foxdenSessionActive) {
            meetingUserViewModel.cameraConnecting = true
            startFoxdenSession()
        }
        webView.loadUrl("javascript:setCameraEnabled($on)")
        cameraTimer?.cancel()
        cameraTimer = Timer().apply { schedule(StartCameraEnableDisableTask(this@ContentPresentationFragment, on), cameraTimeoutMs) }
    }

    /** The page reports the webcam's state: the switch is over. */
    fun onCameraStateChanged(shared: Boolean) {
        cameraTimer?.cancel()
        toggleCameraEnabledState(false)
        isCameraShared = shared
        streamAdded = shared
        btnCamera.isChecked = shared
        btnCameraToggle?.isChecked = shared
    }

    /** While the camera switches (inProgress), its toggles wait behind a progress indicator. */
    fun toggleCameraEnabledState(inProgress: Boolean) {
        val progress = if (inProgress) View.VISIBLE else View.GONE
        progressCameraButton.visibility = progress
        progressBarCameraDisable?.visibility = progress
        btnCamera.isEnabled = !inProgress
        btnCameraToggle?.isEnabled = !inProgress
        if (!inProgress) btnCameraToggle?.alpha = 1f
    }

    /** The tab's own mute button works only with a connected audio. */
    fun setMicDrawables(audioConnType: AudioConnectionType) {
        val connected = audioConnType != AudioConnectionType.NONE
        btnMute.isEnabled = connected
        btnMute.alpha = if (connected) 1f else 0.3f
        btnMute.isChecked = meetingUserViewModel.micMuted.value == true
    }

    /** Full screen in landscape with the tab's own controls; windowed goes back to portrait. */
    fun handleOrientationChange() {
        if (!fullScreen) return transitionToPortrait()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        roomChrome(View.GONE)
        meetingControls.visibility = View.VISIBLE
        meetingControls.animate().alpha(1f)
        btnToggleFullScreenWebview.visibility = View.GONE
        recordingIndicator.visibility = if (meetingUserViewModel.meetingEvents.value?.recording == true) View.VISIBLE else View.GONE
    }

    fun transitionToPortrait() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        roomChrome(View.VISIBLE)
        meetingControls.visibility = View.GONE
        btnToggleFullScreenWebview.visibility = View.VISIBLE
        llNameContainer.visibility = if (presenter != null) View.VISIBLE else View.GONE
        llNameContainer.animate().alpha(1f)
    }

    /** The room screen's controls bar and tabs, hidden in full screen. */
    private fun roomChrome(visibility: Int) {
        (activity as? WebMeetingActivity)?.let {
            it.mMeetingControlsView.visibility = visibility
            it.tlWebMeeting.visibility = visibility
        }
    }

    fun exitFromFullScreenMode() {
        fullScreen = false
        spotlight = false
        cameraManageFeed = false
        handleOrientationChange()
    }

    fun onFullScreenClicked() {
        fullScreen = true
        handleOrientationChange()
        setMicDrawables(meetingUserViewModel.audioConnType)
    }

    fun onCameraClicked() {
        if (!meetingUserViewModel.userInMeeting) {
            btnCamera.isChecked = !btnCamera.isChecked
            return
        }
        switchCamera(btnCamera.isChecked)
    }

    fun onMuteMeClicked() {
        val me = meetingUserViewModel.currentUserId
        if (me == null || !meetingUserViewModel.userInMeeting) {
            btnMute.isChecked = !btnMute.isChecked
            return
        }
        meetingUserViewModel.muteUnmuteUser(btnMute.isChecked, me)
    }

    fun onPaginateNextClick() {
        webView.loadUrl("javascript:paginate(1)")
    }

    fun onPaginatePreviousClick() {
        webView.loadUrl("javascript:paginate(-1)")
    }

    /**
     * What the content page calls (as window.ContentBridge). Calls arrive on a WebView thread and
     * are run on the UI thread.
     */
    class MyJavaScriptInterface(val fragment: ContentPresentationFragment, val context: Context) {
        private fun ui(runnable: Runnable) {
            fragment.activity?.runOnUiThread(runnable)
        }

        @JavascriptInterface
        fun onPageReady() = ui(Runnable { fragment.onWebViewReady() })

        @JavascriptInterface
        fun toggleControls() = ui(ToggleControlsRunnable(this))

        @JavascriptInterface
        fun setInFullScreenMode(streamType: String) = ui(SetInFullScreenModeRunnable(this, streamType))

        @JavascriptInterface
        fun exitFullScreenMode() = ui(ExitFullScreenModeRunnable(this))

        @JavascriptInterface
        fun foxdenSessionConnected() = ui(FoxDenSessionConnectedRunnable(this))

        @JavascriptInterface
        fun foxdenSessionDisconnected() = ui(FoxDenSessionDisconnectedRunnable(this))

        @JavascriptInterface
        fun notifyMaxCameraLimitReached(limit: String) = ui(NotifyMaxCameraLimitReachedRunnable(this, limit))

        @JavascriptInterface
        fun cameraStateChanged(shared: Boolean) = ui(Runnable { fragment.onCameraStateChanged(shared) })
    }

    companion object {
        /** The name the page reaches MyJavaScriptInterface by. */
        const val JS_INTERFACE = "ContentBridge"
        const val FOXDEN_RETRY_MS = 5_000L
        const val CAMERA_TIMEOUT_MS = 10_000L
        const val WHITEBOARD_POLL_MS = 500L
        const val WHITEBOARD_WAIT_MS = 30_000L
    }
}
