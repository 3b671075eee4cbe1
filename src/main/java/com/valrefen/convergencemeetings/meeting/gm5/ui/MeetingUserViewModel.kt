package com.valrefen.convergencemeetings.meeting.gm5.ui

import android.app.Application
import android.os.Handler
import android.os.HandlerThread

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valrefen.convergence.enums.PgiUserTypes
import com.valrefen.convergence.persistance.SharedPreferencesManager
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.AudioConnectionType
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.JoinMeetingStatus
import com.valrefen.convergencemeetings.meeting.gm5.data.enums.uapi.UserFlowStatus
import com.valrefen.convergencemeetings.meeting.gm5.data.model.User
import com.valrefen.convergencemeetings.models.Chat
import com.valrefen.convergencemeetings.models.getPhoneNumberModel.Phone
import com.valrefen.convergencemeetings.models.getPhoneNumberModel.PhoneDao
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.logging.ElkLogger
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.network.models.AuthorizeResponse
import com.valrefen.network.models.DynamicScreenRequest
import com.valrefen.network.models.DynamicScreenUserInfo
import com.valrefen.network.models.FrictionFreeRequest
import com.valrefen.network.models.HorsesEnvConfig
import com.valrefen.network.models.JoinMeetingResponse
import com.valrefen.network.models.MeetingEventsResponse
import com.valrefen.network.models.MeetingRoomInfoResponse
import com.valrefen.network.models.UpdateAudioParticipantRequest
import com.valrefen.network.models.UpdateParticipantRequest
import com.valrefen.network.models.WaitingRoomRequest
import com.valrefen.network.repository.GMWebUAPIRepository

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.concurrent.TimeUnit

/**
 * The web meeting of one user: joins it from its link (link -> director -> room session -> room
 * info -> join, watched by JoinMeetingProcessWatcher), then makes every meeting call against the meeting
 * server (UAPI). Each call's consumers log it and post its outcome to userFlowStatus. While joined
 * (or waiting) it keeps the session alive and follows the meeting's state (participants, chat,
 * options, talkers, and its own admission, denial, dismissal or the meeting's end).
 */
class MeetingUserViewModel(application: Application) : AndroidViewModel(application) {
    val tag = "MeetingUserViewModel"
    val mlogger: ElkLogger = ElkLogger.getInstance()
    val sharedPreferencesManager = SharedPreferencesManager(application)
    private val repository = GMWebUAPIRepository.getInstance()
    private val disposables = CompositeDisposable()

    val userFlowStatus = MutableLiveData<UserFlowStatus>()
    /** The meeting's participants by join time, its chat by time, and the whole state last seen. */
    val participants = MutableLiveData<List<User>>()
    val chats = MutableLiveData<List<Chat>>()
    val meetingEvents = MutableLiveData<MeetingEventsResponse>()
    /** The local user's microphone state. */
    val micMuted = MutableLiveData<Boolean>()
    /** The meeting's active talker, and the local user's talking level, 0 (silent) to 10. */
    val activeTalker = MutableLiveData<ActiveTalker>()
    val micLevel = MutableLiveData(0)

    @Volatile var joinMeetingProcessActive = false
    /** How long a join may take before the watchdog fails it, and the session's timings, in ms. */
    var maxDuration = 30_000L
    var keepAliveInterval = 30_000L
    var eventsRetryDelay = 2_000L

    var horsesEnvConfig: HorsesEnvConfig? = null
    @Volatile var authResponse: AuthorizeResponse? = null
    @Volatile var meetingRoomInfoResponse: MeetingRoomInfoResponse? = null
    @Volatile var meetingJoinResponse: JoinMeetingResponse? = null
    @Volatile var meetingFurl: String? = null
    @Volatile var roomId: String? = null
    var onMeetingRoomInfoSuccess: ((MeetingRoomInfoResponse) -> Unit)? = null
    @Volatile var userInMeeting = false
    @Volatile var currentUserId: String? = null
    var cameraConnecting = false
    var contentPresentationActive = false
    /** How the local user's audio is connected (VoIP is set by the meeting screen as the call runs). */
    @Volatile var audioConnType = AudioConnectionType.NONE

    private var dialOutDisposable: Disposable? = null
    private var session: CompositeDisposable? = null
    @Volatile private var eventsSince = 0L
    @Volatile private var leaving = false
    @Volatile private var lastTalker: ActiveTalker? = null

    private val token: String?
        get() = authResponse?.authToken

    // ---- Join -------------------------------------------------------------------------------

    /** Joins the meeting of a link: resolves its redirect, then the rest of the chain follows. */
    fun resolveFurl(furl: String) {
        stopMeetingSession()
        joinMeetingProcessActive = true
        meetingFurl = furl
        // A new meeting: nothing of the last one's state carries over.
        meetingEvents.postValue(null)
        participants.postValue(emptyList())
        chats.postValue(emptyList())
        micMuted.postValue(false)
        activeTalker.postValue(null)
        micLevel.postValue(0)
        lastTalker = null
        audioConnType = AudioConnectionType.NONE
        leaving = false
        userInMeeting = false
        val watcher = HandlerThread("JoinMeetingProcessWatcher").apply { start() }
        Handler(watcher.looper).post(JoinMeetingProcessWatcher(this, System.currentTimeMillis()))
        disposables.add(repository.resolveFurl(furl).subscribe(ResolveFurlUrlResponseConsumer(this), ResolveFurlUrlErrorConsumer(this)))
    }

    /** Asks the director at url which meeting server holds the room. */
    fun getMeetingServer(url: String, roomId: String) {
        this.roomId = roomId
        disposables.add(repository.getMeetingServer("$url/boot", roomId).subscribe(FurlProxySuccessConsumer(this, roomId), FurlProxyErrorConsumer(this)))
    }

    /** Opens a room session as the signed-in user (or as a guest). */
    fun authorizeMeeting(roomId: String?) {
        val room = requireNotNull(roomId) { "no room id" }
        val user = AppAuthUtils.getInstance()
        disposables.add(repository.authorizeRoom(user.accessToken, room, user.firstName, user.lastName, user.emailId)
                .subscribe(MeetingUserViewModelAuthorizeRoomSuccessConsumer(this, room), MeetingUserViewModelAuthorizeRoomErrorConsumer(this)))
    }

    fun getMeetingRoomInfo(auth: AuthorizeResponse) {
        disposables.add(repository.getMeetingRoomInfo(auth.authToken, roomId!!)
                .subscribe(MeetingRoomInfoSuccessConsumer(this, auth), MeetingRoomInfoErrorConsumer(this)))
    }

    /** Joins (or rejoins as participantId); once in the meeting or its waiting room the session starts. */
    fun joinMeeting(lastName: String, firstName: String, loginName: String, email: String?, participantId: String?) {
        disposables.add(repository.joinMeeting(token, roomId!!, lastName, firstName, loginName, email, participantId)
                .doAfterNext { if (meetingJoinResponse === it) startMeetingSession() }
                .subscribe(JoinMeetingSuccessConsumer(this), JoinMeetingErrorConsumer(this)))
    }

    /** A failed join: the room's state when the server names it, a plain failure otherwise. */
    fun handleJoinError(t: Throwable) {
        handleError(t, LogEventValue.UAPI_JOINMEETING, "MeetingUserViewModel joinMeeting() - ")
        userFlowStatus.postValue(when ((t as? HttpException)?.code()) {
            423 -> UserFlowStatus.JOIN_MEETING_LOCKED
            409 -> UserFlowStatus.JOIN_MEETING_FULL
            410 -> UserFlowStatus.MEETING_ENDED
            else -> UserFlowStatus.JOIN_MEETING_FAILED
        })
    }

    // ---- Session: keep-alive and the meeting's state -----------------------------------------

    private fun startMeetingSession() {
        if (session != null) return
        val room = roomId ?: return
        eventsSince = 0L
        session = CompositeDisposable(
                Observable.interval(keepAliveInterval, keepAliveInterval, TimeUnit.MILLISECONDS).subscribe { keepAlive() },
                Observable.defer { repository.getMeetingEvents(token, room, eventsSince, EVENTS_TIMEOUT) }
                        .retryWhen { errors -> errors.delay(eventsRetryDelay, TimeUnit.MILLISECONDS) }
                        .repeat()
                        .subscribe { onMeetingEvents(it) })
    }

    private fun stopMeetingSession() {
        session?.dispose()
        session = null
    }

    fun keepAlive() {
        val id = currentUserId ?: return
        disposables.add(repository.keepAlive(token, roomId!!, id).subscribe(KeepAliveConsumer, Consumer<Throwable> {
            mlogger.error(tag, LogEvent.EXCEPTION, LogEventValue.JOIN, "keepAlive - ${it.message}")
        }))
    }

    private fun onMeetingEvents(events: MeetingEventsResponse) {
        eventsSince = events.since
        meetingEvents.postValue(events)
        participants.postValue(events.participants.sortedWith(compareBy<User>(UserTimestampKey)))
        chats.postValue(events.chats.sortedWith(ChatTimestampComparator()))
        micLevel.postValue(events.talkers.firstOrNull { it.participantId == currentUserId }?.level ?: 0)
        lastTalker = activeTalker(events.talkers, events.participants, lastTalker)?.also { activeTalker.postValue(it) }
        val status = events.me?.status
        if (leaving) return
        when {
            events.ended -> endSession(UserFlowStatus.MEETING_ENDED)
            status == JoinMeetingStatus.JOIN.status && !userInMeeting -> {
                userInMeeting = true
                mlogger.attendeeModel.meetingJoinStatus = status
                userFlowStatus.postValue(UserFlowStatus.JOIN_MEETING_SUCCESS)
            }
            status == DENIED -> endSession(UserFlowStatus.JOIN_MEETING_DENIED)
            status == DISMISSED -> endSession(UserFlowStatus.PARTICIPANT_DISMISSED)
        }
    }

    private fun endSession(status: UserFlowStatus) {
        userInMeeting = false
        stopMeetingSession()
        userFlowStatus.postValue(status)
    }

    // ---- Meeting calls ---------------------------------------------------------------------

    fun leaveMeeting() {
        val id = currentUserId ?: return stopMeetingSession()
        leaving = true
        disposables.add(repository.removeParticipant(token, roomId!!, id)
                .doAfterNext { userInMeeting = false; stopMeetingSession() }
                .subscribe(LeaveMeetingResponseConsumer(this), LeaveMeetingErrorConsumer(this)))
    }

    fun endMeeting() {
        leaving = true
        disposables.add(repository.endMeeting(token, roomId!!)
                .doAfterNext { userInMeeting = false; stopMeetingSession() }
                .subscribe(EndMeetingSuccessConsumer(this), EndMeetingErrorConsumer(this)))
    }

    fun lockUnlockMeeting(lock: Boolean) {
        disposables.add(repository.updateMeeting(token, roomId!!, "locked", lock)
                .subscribe(LockUnlockResponseConsumer(this, lock), LockUnlockErrorConsumer(this, lock)))
    }

    fun muteUnmuteMeeting(muteAll: Boolean) {
        disposables.add(repository.updateMeeting(token, roomId!!, "muted", muteAll)
                .subscribe(MuteUnmuteAllResponseConsumer(this, muteAll), MuteUnmuteAllErrorConsumer(this, muteAll)))
    }

    /** Mutes or unmutes a participant's audio; the local user's own mic state changes at once. */
    fun muteUnmuteUser(mute: Boolean, userId: String) {
        if (userId == currentUserId) setMute(mute)
        disposables.add(repository.updateAudioParticipant(token, roomId!!, userId, UpdateAudioParticipantRequest(admit = null, mute = mute))
                .subscribe(MuteUnmuteUserResponseConsumer(this, mute, userId), MuteUnmuteUserErrorConsumer(this, mute, userId)))
    }

    fun setMute(muted: Boolean) {
        micMuted.postValue(muted)
    }

    fun startRecording() {
        disposables.add(repository.startRecording(token, roomId!!).subscribe(StartRecordingResponseConsumer(this), StartRecordingErrorConsumer(this)))
    }

    fun stopRecording() {
        disposables.add(repository.stopRecording(token, roomId!!).subscribe(StopRecordingResponseConsumer(this), StopRecordingErrorConsumer(this)))
    }

    /** Makes user a host or a guest; a demoted user's screen share is stopped first. */
    fun updateUserRole(promote: Boolean, user: User) {
        val role = (if (promote) PgiUserTypes.USER_TYPE_HOST else PgiUserTypes.USER_TYPE_GUEST).toString()
        val update = {
            disposables.add(repository.updateParticipant(token, roomId!!, user.id, UpdateParticipantRequest(role = role, admit = null))
                    .subscribe(UserRoleResponseConsumer(this, promote, user), UserRoleErrorConsumer(this, promote)))
        }
        if (!promote && user.screenSharing) stopScreenShare(user) { update() } else update()
    }

    /** Stops user's screen share, then runs next whether or not that worked. */
    fun stopScreenShare(user: User, next: (() -> Unit)? = null) {
        val presenter = DynamicScreenUserInfo(user.id, user.name, user.phoneNumber, user.email.orEmpty())
        disposables.add(repository.updateContent(token, roomId!!, DynamicScreenRequest(SCREEN_SHARE, "stop", presenter))
                .doFinally { next?.invoke() }
                .subscribe(StopScreenShareResponseConsumer(this), StopScreenShareErrorConsumer(this)))
    }

    /** Lets a waiting web participant in, or turns it away. */
    fun updateUserAdmitDeny(admit: Boolean, user: User) {
        disposables.add(repository.updateParticipant(token, roomId!!, user.id, UpdateParticipantRequest(role = null, admit = admit))
                .subscribe(UserAdmitDenyResponseConsumer(this, admit, user), UserAdmitDenyErrorConsumer(this, admit, user)))
    }

    /** Lets a waiting phone participant in, or turns it away. */
    fun updateAudioUserAdmitDeny(isAdmit: Boolean, user: User) {
        disposables.add(repository.updateAudioParticipant(token, roomId!!, user.id, UpdateAudioParticipantRequest(admit = isAdmit))
                .subscribe(AudioUserAdmitDenyResponseConsumer(this, isAdmit, user), AudioUserAdmitDenyErrorConsumer(this, isAdmit, user)))
    }

    fun dismissUser(user: User) {
        disposables.add(repository.removeParticipant(token, roomId!!, user.id).subscribe(DismissUserSuccessConsumer(this, user), DismissUserErrorConsumer(this)))
    }

    /** Drops a phone participant, or the phone of a web participant. */
    fun dismissAudioUser(audioId: String) {
        disposables.add(repository.dismissAudioParticipant(token, roomId!!, audioId)
                .subscribe(MeetingUserViewModelDismissAudioUserSuccessConsumer(this, audioId), MeetingUserViewModelDismissAudioUserErrorConsumer(this)))
    }

    /** Has the meeting call the user's phone. */
    fun dialOut(countryCode: String, phoneNumber: String, phoneExtension: String) {
        dialOutDisposable?.dispose()
        dialOutDisposable = repository.dialOut(token, roomId!!, countryCode, phoneNumber, phoneExtension)
                .doOnNext { audioConnType = AudioConnectionType.DIAL_OUT }
                .subscribe(MeetingUserViewModelDialOutSuccessConsumer(this, countryCode, phoneNumber, phoneExtension), MeetingUserViewModelDialOutErrorConsumer(this))
    }

    fun cancelDialOut() {
        dialOutDisposable?.dispose()
        if (audioConnType == AudioConnectionType.DIAL_OUT) audioConnType = AudioConnectionType.NONE
        disposables.add(repository.cancelDialOut(token, roomId!!)
                .subscribe(MeetingUserViewModelCancelDialOutConsumer(), MeetingUserViewModelCancelDialOutErrorConsumer(this)))
    }

    fun addChat(message: String) {
        disposables.add(repository.addChat(token, roomId!!, message)
                .subscribe(MeetingUserViewModelAddChatSuccessConsumer(this), MeetingUserViewModelAddChatErrorConsumer(this)))
    }

    fun turnOffOnWaitingRoom(wait: Boolean) {
        disposables.add(repository.updateWaitingRoom(token, roomId!!, WaitingRoomRequest(wait))
                .subscribe(WaitingRoomResponseConsumer(this, wait), WaitingRoomErrorConsumer(this, wait)))
    }

    fun turnOffOnFrictionFree(enabled: Boolean) {
        disposables.add(repository.updateFrictionFree(token, roomId!!, FrictionFreeRequest(enabled))
                .subscribe(FrictionFreeResponseConsumer(this, enabled), FrictionFreeErrorConsumer(this, enabled)))
    }

    // ---- Shared by the consumers -------------------------------------------------------------

    /** Logs a failed call, with the server's answer when there is one. */
    fun handleError(t: Throwable, value: LogEventValue, messagePrefix: String) {
        val detail = (t as? HttpException)?.let { "HTTP ${it.code()} ${it.response()?.errorBody()?.string().orEmpty()}" } ?: t.message
        mlogger.error(tag, LogEvent.API_UAPI, value, messagePrefix + detail, t)
    }

    /** Logs that a call failed for good; code names the call (see its error consumer). */
    fun retryFailed(code: Int) {
        mlogger.error(tag, LogEvent.ERROR, LogEventValue.JOIN, "MeetingUserViewModel - Retry $code failed")
    }

    /** Keeps the number dialled last for a guest, who has no saved profile numbers. */
    fun updateLastUsedPhoneInDb(countryCode: String, phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO + MeetingUserViewModelCoroutineExceptionHandlerFactory(this)(LogEventValue.UAPI_DIALOUT, "updateLastUsedPhoneInDb")) {
            val dao = ConvergenceMeetingsApplication.daoSession.phoneDao
            val phone = dao.queryBuilder().where(PhoneDao.Properties.CountryCode.eq(countryCode), PhoneDao.Properties.PhoneNumber.eq(phoneNumber)).unique()
                    ?: Phone(null, countryCode, phoneNumber, null)
            phone.lastUsed = System.currentTimeMillis()
            dao.insertOrReplace(phone)
        }
    }

    override fun onCleared() {
        stopMeetingSession()
        dialOutDisposable?.dispose()
        disposables.dispose()
    }

    /** The last participant heard, and whether they are talking now. */
    class ActiveTalker(val user: User, val talking: Boolean)

    companion object {
        /** The loudest talker in the meeting is the active talker; while no one talks, the last one heard stays, as not talking. */
        fun activeTalker(talkers: List<MeetingEventsResponse.Talker>, users: List<User>, last: ActiveTalker?): ActiveTalker? {
            val loudest = talkers.sortedByDescending { it.level }.mapNotNull { t -> users.firstOrNull { it.id == t.participantId } }.firstOrNull()
            return if (loudest != null) ActiveTalker(loudest, true) else last?.let { ActiveTalker(it.user, false) }
        }

        /** The long poll of the meeting's state waits this many seconds for a change. */
        const val EVENTS_TIMEOUT = 5
        const val SCREEN_SHARE = "screenshare"
        private const val DENIED = "DENIED"
        private const val DISMISSED = "DISMISSED"
    }
}
