/*
 * Runs a native softphone call as a foreground service, in a fixed order: connect starts the
 * service with VOIP_INIT; init goes to the foreground, initialises the library and registers a SIP
 * account; the registration callback dials; and the confirmed call state applies the saved mute
 * and speaker choices, then posts VOIP_CONNECTED. Engine callbacks arrive on the engine's thread
 * and are posted to the main handler, so callbacks, account, call and the saved flags are all
 * touched on the main thread. Any failure, or a disconnected call, stops the service, and
 * onDestroy's hangUp releases the engine and posts VOIP_DISCONNECTED.
 */
package com.valrefen.convergencemeetings.meeting.gm5.services.audio.softphone

import PGi.Softphone.SWIG.AccountConfig
import PGi.Softphone.SWIG.CallState
import PGi.Softphone.SWIG.LoggingOptions
import PGi.Softphone.SWIG.PgiSoftphone
import PGi.Softphone.SWIG.PgiSoftphoneConstants
import PGi.Softphone.SWIG.SWIGTYPE_p_void
import PGi.Softphone.SWIG.SoftphoneCallbacks
import PGi.Softphone.SWIG.SoftphoneLoggingLevel
import PGi.Softphone.SWIG.StreamInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.valrefen.convergence.enums.NotificationConstants
import com.valrefen.convergence.enums.Notifications
import com.valrefen.convergence.utils.ForegroundServiceLauncher
import com.valrefen.convergencemeetings.R

/**
 * The VoIP foreground service: runs the meeting's audio through the native softphone
 * (PGi.Softphone.SWIG). Each command arrives as an intent whose action is a [PGiSoftPhoneConstants]
 * name; the call's progress is posted to [voipState].
 */
class PGiSoftPhoneService : Service() {

    companion object {
        private const val TAG = "PGiSoftPhoneService"
        /**
         * The extra keys shared by the companion's intents and by init and onStartCommand.
         */
        const val EXTRA_SIP_URI = "sip_uri"
        const val EXTRA_SIP_IDENTITY = "sip_identity"
        const val EXTRA_SPEAKER = "speaker"
        const val EXTRA_MUTED = "muted"

        /** The engine's playout devices, in the order it lists them, and its microphone. */
        private const val EARPIECE_DEVICE = 0
        /**
         * Used only once a call exists, through setSelectedAudioDevice.
         */
        private const val SPEAKER_DEVICE = 1
        private const val MICROPHONE_DEVICE = 0

        /**
         * connect and disconnect go through this launcher, and onCreate reports each new instance
         * to it.
         */
        val launcher = ForegroundServiceLauncher(PGiSoftPhoneService::class.java)

        /** VOIP_INIT while connecting, then VOIP_CONNECTED, VOIP_RECONNECTED or VOIP_DISCONNECTED. */
        val voipState = MutableLiveData<PGiSoftPhoneConstants>()

        init {
            // This loads when the companion is first used, so before any PgiSoftphone call.
            System.loadLibrary("PgiSoftphone")
        }

        /** Starts the service and calls [sipUri] as [sipIdentity] (sip:user@registrar), the meeting's SIP identity of this user; false when a call is already up. */
        fun connect(context: Context, sipUri: String, sipIdentity: String, speaker: Boolean, muted: Boolean): Boolean {
            // A call already up stays; starting the running service again would leave the launcher
            // waiting for an onCreate that never comes, and stopService would then never stop it.
            if (voipState.value == PGiSoftPhoneConstants.VOIP_CONNECTED) return false
            // Setting a LiveData value needs the main thread, so connect must be called there;
            // observers see the connecting state before the service even exists.
            voipState.value = PGiSoftPhoneConstants.VOIP_INIT
            // init reads these extras.
            launcher.startService(context, Intent(context, PGiSoftPhoneService::class.java)
                .setAction(PGiSoftPhoneConstants.VOIP_INIT.name)
                .putExtra(EXTRA_SIP_URI, sipUri)
                .putExtra(EXTRA_SIP_IDENTITY, sipIdentity)
                .putExtra(EXTRA_SPEAKER, speaker)
                .putExtra(EXTRA_MUTED, muted))
            // true means a start was requested, not that the call is up.
            return true
        }

        /** Ends the call and stops the service, once it has started if it is still starting. */
        fun disconnect(context: Context) {
            launcher.stopService(context)
        }

        /** Sends [command] to the running service: VOIP_MIC_MUTED, VOIP_MIC_ACTIVE, VOIP_ACTIVATE_SPEAKER (with [speaker]) or VOIP_STOP. */
        fun send(context: Context, command: PGiSoftPhoneConstants, speaker: Boolean = false) {
            // This uses a plain startService; the speaker extra is read only for
            // VOIP_ACTIVATE_SPEAKER and is false for the other commands.
            context.startService(Intent(context, PGiSoftPhoneService::class.java)
                .setAction(command.name)
                .putExtra(EXTRA_SPEAKER, speaker))
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null means the engine has been initialised: init skips setup when it is set, hangUp
     * releases only when it is set, and each posted callback compares itself against it to drop
     * stale events.
     */
    private var callbacks: SoftphoneCallbacks? = null
    private var account: SWIGTYPE_p_void? = null
    /**
     * A native call handle; null until dial creates one, and null again after hangUp.
     */
    private var call: SWIGTYPE_p_void? = null
    private var sipUri: String? = null
    private var speaker = false
    /**
     * The user's choices, saved even with no call, and applied in connected.
     */
    private var muted = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Reports to the launcher first; the channel is created on API 26 and up so the
        // notification posted by init has somewhere to go.
        launcher.onServiceCreated(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(NotificationConstants.MEETING_ONGOING.index, getString(R.string.voip_channel_name), NotificationManager.IMPORTANCE_LOW))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // valueOf throws IllegalArgumentException for an action that is not a
        // PGiSoftPhoneConstants name; a null intent or a null action falls to the else branch.
        when (intent?.action?.let { PGiSoftPhoneConstants.valueOf(it) }) {
            PGiSoftPhoneConstants.VOIP_INIT -> init(intent)
            PGiSoftPhoneConstants.VOIP_DIALOUT -> dial()
            PGiSoftPhoneConstants.VOIP_MIC_MUTED -> mute(true)
            PGiSoftPhoneConstants.VOIP_MIC_ACTIVE -> mute(false)
            PGiSoftPhoneConstants.VOIP_ACTIVATE_SPEAKER -> speaker(intent.getBooleanExtra(EXTRA_SPEAKER, false))
            PGiSoftPhoneConstants.VOIP_STOP, PGiSoftPhoneConstants.STOP_SERVICE -> {
                // The REMOVE_NOTIFICATION extra defaults to true, and the notification's hang-up
                // action sets it to true.
                stopForeground(intent.getBooleanExtra(NotificationConstants.REMOVE_NOTIFICATION.index, true))
                stopSelf()
            }
            else -> Log.w(TAG, "Ignored command ${intent?.action}")
        }
        // The system does not restart the service after its process is killed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The call is released before super.onDestroy.
        hangUp()
        super.onDestroy()
    }

    /** Initialises the library, then creates and registers the SIP account; the call is made once it is registered. */
    private fun init(intent: Intent) {
        // The service goes to the foreground before any early return, so even a failed init runs
        // as a foreground service until stopSelf.
        startForeground(Notifications.VOIP_INITIALIZED.index, notification(R.string.voip_connecting))
        sipUri = intent.getStringExtra(EXTRA_SIP_URI)
        speaker = intent.getBooleanExtra(EXTRA_SPEAKER, false)
        muted = intent.getBooleanExtra(EXTRA_MUTED, false)
        // A second VOIP_INIT on an engine that is already set up only replaces the saved URI and
        // flags; registration is not redone.
        if (callbacks != null) return
        val cb = Callbacks()
        callbacks = cb
        // The callbacks are set before initLibrary, and this instance is the one each posted
        // callback compares against.
        PgiSoftphone.setCallbacks(cb)
        val logOptions = LoggingOptions().apply {
            logLevel = SoftphoneLoggingLevel.LOG_LEVEL_STANDARD
            logICE = false
        }
        val initError = PgiSoftphone.initLibrary(this, getString(R.string.app_name), logOptions,
            cacheDir.path, filesDir.path, filesDir.path, this)
        // fail stops the service, and onDestroy's hangUp then shuts the library down, because
        // callbacks is already set.
        if (initError != PgiSoftphoneConstants.SOFTPHONE_ERROR_NONE) return fail("initLibrary: ${errorText(initError)}")
        // For an identity "sip:U@R;transport=tls", the scheme-specific part is
        // "U@R;transport=tls", which gives the user "U" and the registrar "R".
        val identity = Uri.parse(intent.getStringExtra(EXTRA_SIP_IDENTITY).orEmpty()).schemeSpecificPart.orEmpty()
        val config = AccountConfig().apply {
            // Without an '@', both the user and the registrar come out empty.
            accountUserName = identity.substringBefore('@', "")
            registrarServer = identity.substringAfter('@', "").substringBefore(';')
            proxyServer = registrarServer
        }
        val error = IntArray(1)
        account = PgiSoftphone.createAccount(config, error)
        // Frees the native config once createAccount is done with it.
        config.delete()
        // createAccount reports its error code through error[0].
        if (account == null) return fail("createAccount: ${errorText(error[0])}")
        // Registration is asynchronous; its outcome arrives in registrationStateCB, which dials.
        PgiSoftphone.setRegistration(account, true)
    }

    /** Calls the meeting's VoIP SIP number. */
    private fun dial() {
        val error = IntArray(1)
        // A null call means createCall failed and set error[0].
        val newCall = PgiSoftphone.createCall(account, error) ?: return fail("createCall: ${errorText(error[0])}")
        // The call is stored before makeCall, so hangUp destroys it even when makeCall fails.
        call = newCall
        val callError = PgiSoftphone.makeCall(newCall, sipUri)
        if (callError != PgiSoftphoneConstants.SOFTPHONE_ERROR_NONE) fail("makeCall: ${errorText(callError)}")
    }

    private fun mute(mute: Boolean) {
        muted = mute
        if (call == null) return
        // Mute is applied to the engine's audio only while a call exists.
        if (mute) PgiSoftphone.disableAudio() else PgiSoftphone.enableAudio()
    }

    private fun speaker(on: Boolean) {
        speaker = on
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            // The audio mode is set on every change, because the speakerphone route is applied in
            // the communication mode.
            mode = AudioManager.MODE_IN_COMMUNICATION
            isSpeakerphoneOn = on
        }
        // The device indices are used only with a live call; before that, connected applies the
        // saved choice.
        if (call != null) PgiSoftphone.setSelectedAudioDevice(if (on) SPEAKER_DEVICE else EARPIECE_DEVICE, MICROPHONE_DEVICE)
    }

    private fun connected() {
        // The saved choices are applied before VOIP_CONNECTED is posted, so observers never see a
        // connected call with stale audio settings.
        mute(muted)
        speaker(speaker)
        startForeground(Notifications.VOIP_CONNECTED.index, notification(R.string.voip_connected))
        // The connecting notification has its own id, so it is cancelled here rather than
        // replaced.
        getSystemService(NotificationManager::class.java).cancel(Notifications.VOIP_INITIALIZED.index)
        voipState.value = PGiSoftPhoneConstants.VOIP_CONNECTED
    }

    /**
     * getErrorInfo returns a native object; its string is read, then delete frees it.
     */
    private fun errorText(error: Int) = PgiSoftphone.getErrorInfo(error).run { errorString.also { delete() } }

    private fun fail(message: String) {
        Log.e(TAG, message)
        // stopSelf leads to onDestroy, and so to hangUp.
        stopSelf()
    }

    /** Ends the call and releases the engine. */
    private fun hangUp() {
        // If the engine was never initialised, nothing is released and voipState keeps its last
        // value.
        if (callbacks == null) return
        // Release runs in reverse order of setup: the call, then the account, then the library.
        call?.let {
            PgiSoftphone.hangUpCall(it)
            PgiSoftphone.destroyCall(it)
        }
        account?.let {
            PgiSoftphone.setRegistration(it, false)
            PgiSoftphone.destroyAccount(it)
        }
        PgiSoftphone.shutDownLibrary()
        call = null
        account = null
        callbacks = null
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
        }
        // VOIP_DISCONNECTED is posted only after everything is released.
        voipState.value = PGiSoftPhoneConstants.VOIP_DISCONNECTED
    }

    private fun notification(text: Int) = NotificationCompat.Builder(this, NotificationConstants.MEETING_ONGOING.index)
        .setSmallIcon(R.drawable.ic_voip_call)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(text))
        .setOngoing(true)
        .addAction(0, getString(R.string.voip_hang_up), PendingIntent.getService(this, 0,
            Intent(this, PGiSoftPhoneService::class.java)
                .setAction(PGiSoftPhoneConstants.STOP_SERVICE.name)
                .putExtra(NotificationConstants.REMOVE_NOTIFICATION.index, true),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        .build()

    /** The engine calls these on its own thread; each is handed to the main thread. */
    private inner class Callbacks : SoftphoneCallbacks() {
        override fun registrationStateCB(instance: SWIGTYPE_p_void?, registered: Boolean, statusCode: Int, userData: Any?) {
            handler.post {
                // Events from a stale callbacks object are dropped, and so is a re-registration
                // once a call exists, so the meeting is never dialled twice.
                if (callbacks !== this || call != null) return@post
                if (registered) dial() else fail("SIP registration failed: $statusCode")
            }
        }

        override fun callStateCB(instance: SWIGTYPE_p_void?, state: CallState, userData: Any?) {
            handler.post {
                if (callbacks !== this) return@post
                when (state) {
                    // A confirmed invite means the meeting has answered.
                    CallState.INV_STATE_CONFIRMED -> connected()
                    // A disconnected call stops the service, which releases everything through
                    // onDestroy.
                    CallState.INV_STATE_DISCONNECTED -> stopSelf()
                    else -> Log.d(TAG, "Call state $state")
                }
            }
        }

        override fun streamCreatedCB(instance: SWIGTYPE_p_void?, streamInfo: StreamInfo, userData: Any?) {
            // This is only logged; the audio stream changes nothing in the service.
            Log.d(TAG, "Audio stream ${streamInfo.codecName}/${streamInfo.clockRate} to ${streamInfo.remoteRtpAddress}")
        }

        override fun loggingCB(logMessage: String?, userData: Any?) {
            // Engine log lines go to Logcat; a null message is logged as an empty string.
            Log.i(TAG, logMessage.orEmpty())
        }
    }
}
