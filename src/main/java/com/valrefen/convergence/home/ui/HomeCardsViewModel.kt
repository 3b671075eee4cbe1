package com.valrefen.convergence.home.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.picasso.Picasso
import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.model.home.CardProfile
import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.data.repository.msal.MSALAuthRepository
import com.valrefen.convergence.data.repository.msal.MSALAuthRepositoryImpl
import com.valrefen.convergence.data.repository.msal.MSALGraphRepository
import com.valrefen.convergence.enums.JoinMeetingEntryPoint
import com.valrefen.convergence.home.R
import com.valrefen.convergence.persistance.SharedPreferencesManager
import com.valrefen.convergence.ui.SharedViewModel
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import com.valrefen.network.repository.GMSearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.UnstableDefault
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The home cards, shared by the home activity and its home tab: the calendar's meetings, the
 * phone's missed calls and voicemails (AppState.getHomeCards, in its sort order), and the welcome
 * card until a calendar is connected. Joins, dismissals and the connect button act from here.
 */
@UnstableDefault
class HomeCardsViewModel(
    private val context: Context,
    private val shared: SharedViewModel,
    private val auth: MSALAuthRepository,
    private val graph: MSALGraphRepository,
    private val search: GMSearchRepository,
    private val launcher: MeetingLauncher
) : ViewModel() {

    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    val loginName: LiveData<String> = MutableLiveData(AppAuthUtils.getInstance().firstName.orEmpty())
    val topbarBg: LiveData<Int> = MutableLiveData(ContextCompat.getColor(context, R.color.home_topbar))
    val cardsData: LiveData<List<HomeCardData>> = MutableLiveData(emptyList())
    val greetingMsg: String? = context.getString(
        when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 0..11 -> R.string.greeting_morning
            in 12..16 -> R.string.greeting_afternoon
            else -> R.string.greeting_evening
        }
    )
    val homeCardAdapter = HomeCardAdapter(R.layout.ucchomecard, this)
    /** Profile photo URLs by profile id, as the search service suggests them (null: none). */
    val profilePhotos = HashMap<String?, String?>()
    val appComponent: Context get() = context

    private val state: AppState get() = shared.state
    private val sharedPref = SharedPreferencesManager(context)
    private var welcomeDismissed = false

    init {
        // MSAL's own sign-in hands its token over later, through its channel.
        (auth as? MSALAuthRepositoryImpl)?.let { msal ->
            viewModelScope.launch { msal.msalAccessTokenChannel.openSubscription().consumeEach { if (it != null) loadCards() } }
        }
    }

    fun getCardAtIndex(index: Int): HomeCardData = cardsData.value!![index]

    /** A card header's icon, named as a drawable. */
    fun getDrawable(icon: String?): Drawable? {
        val id = context.resources.getIdentifier(icon ?: return null, "drawable", context.packageName)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }

    /**
     * Greets the user by their first name as it is now; fetches today's meetings and the phone's
     * calls and voicemails, then shows the cards.
     */
    fun loadCards() {
        (loginName as MutableLiveData).value = AppAuthUtils.getInstance().firstName.orEmpty()
        (isLoading as MutableLiveData).value = true
        viewModelScope.launch {
            runCatching { graph.todaysCards(auth, shared.msalModel, agendaSort = false) }
            loadPhoneCards()
            publish()
        }
    }

    private suspend fun loadPhoneCards() {
        val profile = state.profile.kazooUserProfile
        val token = profile.authToken ?: return
        phoneJob { ok, ko -> shared.kazooModel.getKazooMissedCallsList(token, ok, ko) }
        profile.voiceMailId?.let { box -> phoneJob { ok, ko -> shared.kazooModel.getKazooUserVoiceMails(token, box, ok, ko) } }
    }

    /** Runs one of the phone model's jobs to its end; true when it succeeded. */
    private suspend fun phoneJob(job: ((AppState) -> Unit, (Throwable) -> Unit) -> Unit): Boolean =
        suspendCoroutine { done -> job({ done.resume(true) }, { done.resume(false) }) }

    private fun publish() {
        var cards = state.getHomeCards()
        if (auth.msalAccessToken == null && !welcomeDismissed) cards = cards + shared.msalModel.getFirstTimeUserCardData()
        cards = cards.filterNot { it.dismissed }
        (cardsData as MutableLiveData).value = cards
        homeCardAdapter.setData(cards)
        (isLoading as MutableLiveData).value = false
    }

    /**
     * A card's join: the welcome card connects the calendar; a meeting card opens its room link.
     * A tap on the card's profile joins only when its subhead is a link.
     */
    fun joinMeeting(type: HomeCardType, link: String?, profile: CardProfile?, entryPoint: JoinMeetingEntryPoint) {
        if (type == HomeCardType.WELCOME_CARD) return connectCalendar()
        if (entryPoint == JoinMeetingEntryPoint.HOME_URL && profile?.subhead?.isUrl != true) return
        launcher.join(link, profile?.header)
    }

    /** Signs the calendar user in, then shows their meetings. */
    fun connectCalendar() {
        viewModelScope.launch {
            runCatching { auth.authenticateUserInteractively() }
            if (auth.msalAccessToken != null) {
                sharedPref.setfirstTimeMsalUser(false)
                loadCards()
            }
        }
    }

    /** The card's overflow: dismiss. */
    fun showPopupMenu(view: View, card: HomeCardData?) {
        PopupMenu(view.context, view).apply {
            menu.add(R.string.home_card_dismiss)
            setOnMenuItemClickListener { dismissCard(card); true }
            show()
        }
    }

    /**
     * Dismisses a card where it comes from: a meeting in its calendar event (the Graph extension),
     * a voicemail by saving it, a missed call in the call records; then shows the cards again.
     */
    fun dismissCard(card: HomeCardData?) {
        card ?: return
        viewModelScope.launch {
            when (card.type) {
                HomeCardType.WELCOME_CARD -> welcomeDismissed = true
                HomeCardType.MISSED_CALLS, HomeCardType.ADDITIONAL_MISSED_CALLS ->
                    state.missedCallRecordState.updateCallRecordAsDismissed(card.id)
                HomeCardType.VOICE_MAIL -> {
                    val profile = state.profile.kazooUserProfile
                    val token = profile.authToken
                    val box = profile.voiceMailId
                    val media = card.profile?.mediaId
                    if (token != null && box != null && media != null) {
                        phoneJob { ok, ko -> shared.kazooModel.updateVoiceMessage(token, box, media, "saved", ok, ko) }
                    }
                }
                else -> runCatching {
                    val token = auth.msalAccessToken ?: return@runCatching
                    val extension = shared.msalModel.getDismissCardExtension(card.id) ?: return@runCatching
                    extension.dismissals += shared.msalModel.mapCardTypeToState(card.type)
                    graph.dismissCard(token, card.id, extension)
                }
            }
            loadCards()
        }
    }

    /** Asks the search service once per profile for its host's photo. */
    fun getSuggestResults(id: String) {
        if (profilePhotos.containsKey(id)) return
        profilePhotos[id] = null
        viewModelScope.launch {
            val photo = runCatching { withContext(Dispatchers.IO) { search.search(id, 1).firstOrNull()?.profileImageUrl } }.getOrNull()
            if (photo != null) {
                profilePhotos[id] = photo
                homeCardAdapter.notifyDataSetChanged()
            }
        }
    }

    fun loadProfileImageHome(view: ImageView?, url: String?) {
        if (view != null && !url.isNullOrEmpty()) Picasso.get().load(url).fit().into(view)
    }
}
