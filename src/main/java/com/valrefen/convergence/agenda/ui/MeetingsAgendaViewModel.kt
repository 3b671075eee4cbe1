package com.valrefen.convergence.agenda.ui

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.model.home.CardProfile
import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import com.valrefen.convergence.data.repository.msal.MSALAuthRepositoryImpl
import com.valrefen.convergence.data.repository.msal.MSALGraphRepository
import com.valrefen.convergence.home.ui.MeetingLauncher
import com.valrefen.convergence.home.ui.todaysCards
import com.valrefen.convergence.persistance.SharedPreferencesManager
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergence.utils.CommonUtils
import com.valrefen.convergencemeetings.models.DaoSession
import com.valrefen.convergencemeetings.models.MeetingRoom
import com.valrefen.convergencemeetings.models.MeetingRoomDao
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.convergencemeetings.utils.ClientInfoDaoUtils
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.serialization.UnstableDefault

/**
 * The meetings tab: the user's own meeting room (from the cached client info) with its URL, and
 * today's agenda from the connected calendar.
 */
@UnstableDefault
class MeetingsAgendaViewModel(
    private val context: Context,
    private val shared: SharedViewModel,
    private val auth: MSALAuthRepository,
    private val graph: MSALGraphRepository,
    private val launcher: MeetingLauncher,
    private val daoSession: DaoSession
) : ViewModel() {

    val sharedPref = SharedPreferencesManager(context)

    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    val agendaData: LiveData<List<HomeCardData>> = MutableLiveData(emptyList())
    val joinUrl: LiveData<String> = MutableLiveData(myRoom()?.meetingRoomUrls?.attendeeJoinUrl)
    /** True while the overflow bottom sheet is to be shown. */
    val overflowMenu: LiveData<Boolean> = MutableLiveData(false)
    val meetingsAgendaAdapter = MeetingsAgendaAdapter(this)
    val appComponent: Context get() = context

    val initials: String? get() = AppAuthUtils.getInstance().let { CommonUtils.getNameInitials(it.firstName, it.lastName) }
    val meetingRoomName: String? get() = myRoom()?.let { it.roomName ?: it.conferenceName }
    val profileImage: String? get() = ClientInfoDaoUtils(daoSession).profileImageUrl

    init {
        // MSAL's own sign-in hands its token over later, through its channel.
        (auth as? MSALAuthRepositoryImpl)?.let { msal ->
            viewModelScope.launch { msal.msalAccessTokenChannel.openSubscription().consumeEach { if (it != null) load() } }
        }
    }

    /**
     * The signed-in client's default room (DefaultRoomActivity), else the client's first cached
     * room not deleted; none before the client's details are cached.
     */
    private fun myRoom(): MeetingRoom? {
        val client = ClientInfoDaoUtils(daoSession).clientId ?: return null
        val rooms = daoSession.meetingRoomDao.queryBuilder()
            .where(MeetingRoomDao.Properties.Deleted.eq(false), MeetingRoomDao.Properties.MeetingRoomsId.eq(client))
            .orderAsc(MeetingRoomDao.Properties.Id).list()
        return rooms.firstOrNull { it.confId != null && it.confId == sharedPref.defaultRoomConfId } ?: rooms.firstOrNull()
    }

    fun checkIfMsalUserisAutheticated(): Boolean = auth.msalAccessToken != null

    /** Reads my room again and fetches today's agenda. */
    fun load() {
        (joinUrl as MutableLiveData).value = myRoom()?.meetingRoomUrls?.attendeeJoinUrl
        (isLoading as MutableLiveData).value = true
        viewModelScope.launch {
            val cards = runCatching { graph.todaysCards(auth, shared.msalModel, agendaSort = true) }.getOrNull()
            (agendaData as MutableLiveData).value = cards.orEmpty()
            isLoading.value = false
            meetingsAgendaAdapter.notifyDataSetChanged()
        }
    }

    /** Connects the calendar: signs its user in, then fetches the agenda. */
    fun authenticateMsalUser() {
        viewModelScope.launch {
            runCatching { auth.authenticateUserInteractively() }
            if (auth.msalAccessToken != null) {
                sharedPref.setfirstTimeMsalUser(false)
                load()
            }
        }
    }

    /** Joins my own room. */
    fun startMeeting() {
        launcher.join(joinUrl.value, meetingRoomName)
    }

    fun onOverFlowMenuClicked() {
        (overflowMenu as MutableLiveData).value = true
    }

    fun startMeetingAndDismissDialog() {
        (overflowMenu as MutableLiveData).value = false
        startMeeting()
    }

    fun copyUrlAndDismissDialog() {
        (overflowMenu as MutableLiveData).value = false
        CommonUtils.copyRoomURL(context, joinUrl.value, 1)
    }

    /** Opens the calendar app on a new event that carries my room's URL. */
    fun launchCalendar() {
        context.startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, joinUrl.value)
                .putExtra(CalendarContract.Events.DESCRIPTION, joinUrl.value)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** An agenda row's join: opens the meeting when its subhead is a room link. */
    fun joinMeeting(type: HomeCardType, link: String?, profile: CardProfile?) {
        if (profile?.subhead?.isUrl != true) return
        launcher.join(link, profile.header)
    }
}
