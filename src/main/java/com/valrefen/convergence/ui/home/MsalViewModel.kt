package com.valrefen.convergence.ui.home

import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.enums.msal.MsalCardState
import com.valrefen.convergence.data.enums.msal.MsalMeetingRoom
import com.valrefen.convergence.data.enums.msal.MsalMeetingStatus
import com.valrefen.convergence.data.enums.msal.MsalOpenExtensions
import com.valrefen.convergence.data.model.home.CardAction
import com.valrefen.convergence.data.model.home.CardHeader
import com.valrefen.convergence.data.model.home.CardProfile
import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.model.home.ProfileSubhead
import com.valrefen.convergence.data.model.home.sortWithMsalCardRules
import com.valrefen.convergence.data.model.msal.Extensions
import com.valrefen.convergence.data.model.msal.MsalCalEvent
import com.valrefen.convergence.data.model.msal.MsalCalEventTime
import com.valrefen.convergence.data.model.msal.MsalCalEventValue
import com.valrefen.convergence.data.model.states.AppState
import com.valrefen.convergence.utils.checkAndTrimMillis
import com.valrefen.convergence.utils.getImgResource
import com.valrefen.convergence.utils.getStringResource
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.PatternDateFormat
import kotlin.math.abs
import kotlin.math.round

import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json

@UnstableDefault
class MsalViewModel(private val state: AppState) {

    var packagaName: String? = null
    var context: Any? = null
    var index: Int? = null
    /**
     * When true, every card inside the join window becomes a people-waiting card with the waiting
     * header, whether or not the user hosts the event.
     */
    var peopleWaitingInRoom = false

    /**
     * Minutes before the start at which a card moves from upcoming to join-now. The type, header
     * and action-button choices repeat the same bound, so all three change together.
     */
    private val mMeetingCardTransitionIntervalInMin = 15
    private var mCardsList: List<HomeCardData> = listOf()
    /**
     * The top-level part must be two letters or more, and the scheme is optional.
     */
    private val urlMatchRegex = Regex("((http|https)://)?[a-zA-Z0-9\\-.]+\\.[a-zA-Z]{2,}(/\\S[^\n\r ;|(]*)?", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE))
    /**
     * Anchored at both ends, so it matches only a whole token shaped like name@something.
     * extractUrlsFromString runs it on each space-separated token.
     */
    private val emailMatchRegex = Regex("^[A-Za-z0-9+_.-]+@(.+)\$", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE))

    /**
     * Holds the list from the last parseMsalCalEvent call so getDismissCardExtension can look
     * events up by id. It is empty until the first parse.
     */
    private var calEvents : List<MsalCalEventValue> = listOf()

    /**
     * Hosts that mark a link as a meeting room. getRoomType checks them as substrings of the
     * lowercased link, so 'x.MEETROOM-ONE.example/a' counts.
     */
    private val gmdomains = arrayOf("meetroom-one.example",
            "meetroom-two.example",
            "meetroom-three.example",
            "meetroom-four.example",
            "meetroom-five.example",
            "meetroom-six.example")

    fun getFirstTimeUserCardData(): List<HomeCardData>{
        // Replaces any earlier cards, so afterwards the cached list holds only the welcome card.
        mCardsList = listOf()
        mCardsList += HomeCardData("WelcomeCard",
                HomeCardType.WELCOME_CARD,
                MsalMeetingStatus.NONE,
                CardHeader(getStringResource(context, packagaName, "msal_welcome_text"), null),
                null,
                null,
                getStringResource(context, packagaName, "msal_welcome_msg"),
                getCurrentTime(),
                CardAction(getStringResource(context, packagaName, "connect_calendar"), null, null),
                null,
                null,
                getOverflowMenuButton(),
                false)
        return this.mCardsList
    }

    private fun getCurrentTime():String{
        // Formatted in the device's current offset, so 13:05 local time becomes '1:05 PM'.
        val currentdate = DateTime.now()
        return formatDate(currentdate.toOffset(currentdate.localOffset)).toUpperCase()
    }

    fun getDismissCardExtension(calId: String): Extensions? {
        // Finds only events from the most recent parseMsalCalEvent call. An unknown id, or no
        // parse yet, returns null.
        val calEvent = calEvents.firstOrNull { it.id == calId }
        calEvent?.let { event ->
            val extension = event.extensions?.filter { it.id == MsalOpenExtensions.RETURNEVENTINFO.idname }?.getOrNull(0) ?: Extensions(MsalOpenExtensions.DATATYPE.idname)
            extension.id = MsalOpenExtensions.PATCHEVENTINFO.idname
            extension.extensionName = MsalOpenExtensions.PATCHEVENTINFO.idname
            return extension
        }
        return null
    }

    fun mapCardTypeToState(type: HomeCardType):String {
        // Both join-now types share one state, so a dismissal recorded under it hides host and
        // guest cards alike. Types not listed here, such as the welcome card, map to NONE.
        return when (type) {
            (HomeCardType.GUEST_JOIN_NOW_MEETINGS) -> MsalCardState.JOIN_NOW.state
            (HomeCardType.HOST_JOIN_NOW_MEETINGS) -> MsalCardState.JOIN_NOW.state
            (HomeCardType.PEOPLE_WAIT_MEETING) -> MsalCardState.PEOPLE_WAITING.state
            (HomeCardType.UPCOMING_MEETINGS) -> MsalCardState.UPCOMING.state
            (HomeCardType.FOLLOW_UP_MEETINGS) -> MsalCardState.JUST_FINISHED.state
            else -> {
                MsalCardState.NONE.state
            }
        }
    }

    fun parseIosMsalcalEvent(jsonString: String, agendaSort: Boolean = false): List<HomeCardData>? {
        // The non-strict parser tolerates unknown JSON keys. Any exception, including one from a
        // malformed string, yields null instead of a list.
        try {
            return parseMsalCalEvent(Json.nonstrict.parse(MsalCalEvent.serializer(), jsonString), agendaSort)
        }catch (ex: Exception) {
            return null
        }
    }

    fun parseMsalCalEvent(calEvents: MsalCalEvent, agendaSort: Boolean = false): List<HomeCardData>{

        // Both caches are replaced before any card is built, so later dismissal lookups see this
        // batch even if every event fails below.
        this.calEvents = calEvents.value
        state.calendarEventState.calEvents = calEvents
        mCardsList = listOf()

        for (calEvent in calEvents.value) {
            // A failure on one event skips only that event.
            try {
                // Cancelled events, and events missing a start or an end, produce no card.
                if (!calEvent.isCancelled && calEvent.start != null && calEvent.end != null) {
                    mCardsList += parseMsalCalEventValueData(calEvent)
                }
            } catch (e: Exception) {
            }
        }

        val filteredList: MutableList<HomeCardData>

        // The agenda keeps dismissed and all-day cards, while the home list drops both. Sorting
        // here uses the rounded start key, which also orders the groups below.
        filteredList = if (agendaSort) {
            mCardsList.sortedBy { it.profile?.startTimeinMins }.toMutableList()
        } else {
            mCardsList.filterNot { it.dismissed }.filterNot { it.isAllDay }.sortedBy { it.profile?.startTimeinMins }.toMutableList()
        }

        var soretdList:List<HomeCardData> = listOf()

        // groupBy keeps keys in first-seen order, and the list is already sorted by that key.
        // Groups are therefore appended earliest first, each one ordered internally by
        // sortWithMsalCardRules.
        filteredList.groupBy { it.profile?.startTimeinMins }.forEach { (_, cards) ->
            soretdList += cards.sortWithMsalCardRules()
        }

        val sortedCards: List<HomeCardData>
        if (agendaSort) {
            // Profile duration is end minus start, so shorter events come first. sortedWith is
            // stable, so ties keep the per-group order set above.
            sortedCards = soretdList.sortedWith(compareBy({ it.profile?.duration }, { it.profile?.startTimeinMins }))
            state.calendarEventState.cardDataList = sortedCards
        } else {
            // The home list sorts by type priority first, then by the same duration and start
            // keys. The result goes to a different AppState field from the agenda's.
            sortedCards = soretdList.sortedWith(compareBy( {it.type.priority }, { it.profile?.duration }, { it.profile?.startTimeinMins }))
            state.calendarEventState.homeCardDataList = sortedCards
        }

        return sortedCards
    }

    private fun parseMsalCalEventValueData(calEvent: MsalCalEventValue): HomeCardData {
        // Minutes from now to the start, cut toward zero. The value is positive before the event
        // and negative once it has begun, for example -20 twenty minutes in.
        val startTimeinMins = getTimeDiffInMin(startTime = calEvent.start!!, endTime = null)
        // Measured from end back to start, so a normal event yields a negative value
        val eventDuration = getTimeDiffInMin(calEvent.end!!, calEvent.start)

        val card =  HomeCardData(
            id = calEvent.id,
            type = getMsalCalendarCardType(startTimeinMins, eventDuration, calEvent.isOrganizer),
            status = getMsalMeetingsStatus(calEvent.showAs),
            cardHeader = getMsalCalendarRelativeCardHeader(startTimeinMins, eventDuration),
            profile = getMsalCalendarRelativeCardProfile(calEvent, startTimeinMins),
            otherProfiles = listOf(),
            supportingText = null,
            timeStatus = getMsalCalendarRelativeTimeStatus(startTimeinMins, eventDuration),
            actionButton1 = getMsalRelativeCalendarActionButtonOne(startTimeinMins, eventDuration, calEvent),
            actionButton2 = null,
            iconAction1 = null,
            overFlowAction = getOverflowMenuButton(),
            isAllDay = calEvent.isAllDay,
            dismissed = false)

        // Set after construction because the check needs the card's type.
        card.dismissed = checkIfCardIsDismissed(calEvent, card.type)
        return card
    }

    private fun getTimeDiffInMin(startTime: MsalCalEventTime,  endTime: MsalCalEventTime?): Int {
        val formatType = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
        val formatDate = PatternDateFormat(formatType)
        val currentTime = DateTime.now()
        val startTimeinDateTime = formatDate.parse(checkAndTrimMillis(startTime.dateTime)).local
        // A DateTimeRange span is its end minus its start. With no endTime the result is start
        // minus now; with an endTime it is endTime minus startTime.
        val timediff = if(endTime == null) DateTimeRange(currentTime, startTimeinDateTime).span.totalMilliseconds else DateTimeRange(startTimeinDateTime, formatDate.parse(checkAndTrimMillis(endTime.dateTime)).local).span.totalMilliseconds
        // Milliseconds become whole minutes truncated toward zero, so 119 seconds gives 1 and -119
        // seconds gives -1.
        return ((timediff / 1000) / 60).toInt()
    }

    private fun getMsalCalendarCardType(startTimeinMins: Int, eventDuration: Int, isHost: Boolean): HomeCardType {
        // Worked cases with the 15-minute window: start 20 gives upcoming; start 10 with duration
        // -30 gives join-now; start -20 with duration -30 is still running, so join-now; start -40
        // with duration -30 ended 10 minutes ago, so follow-up. A zero-length event never takes
        // the join branch.
        return if (startTimeinMins > mMeetingCardTransitionIntervalInMin) {
            HomeCardType.UPCOMING_MEETINGS
        } else if (eventDuration < 0 && eventDuration <= startTimeinMins && mMeetingCardTransitionIntervalInMin >= startTimeinMins) {
            if (peopleWaitingInRoom) {
                HomeCardType.PEOPLE_WAIT_MEETING
            } else {
                if (isHost) HomeCardType.HOST_JOIN_NOW_MEETINGS
                else HomeCardType.GUEST_JOIN_NOW_MEETINGS
            }
        } else {
            HomeCardType.FOLLOW_UP_MEETINGS
        }
    }

    private fun getMsalMeetingsStatus(status: String?): MsalMeetingStatus {
        var eventStatus = MsalMeetingStatus.NONE
        status?.let {
            // Matched without regard to case. Null or any other value gives NONE.
            eventStatus = when (it.toLowerCase()) {
                "busy" -> {
                    MsalMeetingStatus.BUSY
                }
                "free" -> {
                    MsalMeetingStatus.FREE
                }
                "tentative" -> {
                    MsalMeetingStatus.TENTATIVE
                }
                else -> {
                    MsalMeetingStatus.NONE
                }
            }
        }
        return eventStatus
    }

    private fun getMsalCalendarRelativeCardHeader(startTimeinMins: Int, eventDuration: Int): CardHeader {
        return if (startTimeinMins > mMeetingCardTransitionIntervalInMin) {
            CardHeader(getStringResource(context, packagaName, "home_card_upcoming_header_title"), null)
        } else if (eventDuration < 0 && eventDuration <= startTimeinMins && mMeetingCardTransitionIntervalInMin >= startTimeinMins) {
            if (peopleWaitingInRoom) {
                CardHeader(getStringResource(context, packagaName, "home_card_wait_header_title"), null)
            } else {
                // Once a running event has started (negative start) the current header carries the
                // alert icon. At exactly zero, or before the start, it has no icon.
                if (startTimeinMins != 0 && (eventDuration < 0 && eventDuration <= startTimeinMins && startTimeinMins <= 0)) {
                    CardHeader(getStringResource(context, packagaName, "home_card_current_header_title"), getImgResource(context, packagaName, "ic_alert_circle").toString())
                } else {
                    CardHeader(getStringResource(context, packagaName, "home_card_current_header_title"), null)
                }
            }
        } else {
            // Ended events, and zero-length events inside the window, get the finished header with
            // the success icon.
            CardHeader(getStringResource(context, packagaName, "home_card_finished_header_title"), getImgResource(context, packagaName, "ic_success_circle").toString())
        }
    }

    private fun getMsalCalendarRelativeTimeStatus(startTimeinMins: Int, eventDuration: Int): String {
        // Hours are rounded to the nearest whole number and made positive for the 'ago' texts: 100
        // minutes gives 2, and 70 gives 1.
        val roundedStartTimeInHours = Math.abs(round(startTimeinMins.toDouble() / 60).toInt())
        return if (startTimeinMins >= 90) {
            getStringResource(context, packagaName, "home_card_time_in_hours", roundedStartTimeInHours)
        } else if (startTimeinMins in 61..89) {
            getStringResource(context, packagaName, "home_card_time_in_hour", roundedStartTimeInHours)
        } else if (startTimeinMins in 2..61) {
            getStringResource(context, packagaName, "home_card_time_in_mins", startTimeinMins)
        } else if (startTimeinMins == 1) {
            getStringResource(context, packagaName, "home_card_time_in_min")
        } else if (startTimeinMins == 0) {
            getStringResource(context, packagaName, "home_card_time_now")
        } else if (eventDuration < 0 && eventDuration <= startTimeinMins && startTimeinMins <= 0) {
            if (abs(startTimeinMins) >= 90) {
                getStringResource(context, packagaName, "home_card_time_ago_in_hrs", abs(roundedStartTimeInHours))
            } else if (abs(startTimeinMins) > 60) {
                getStringResource(context, packagaName, "home_card_time_ago_in_hr", abs(roundedStartTimeInHours))
            } else if (abs(startTimeinMins) > 1 ) {
                getStringResource(context, packagaName, "home_card_time_ago_in_mins", abs(startTimeinMins))
            } else {
                // Reached only at -1, so it reports one minute.
                getStringResource(context, packagaName, "home_card_time_ago_in_min", abs(startTimeinMins))
            }
        } else {
            // For an ended event this is the minutes since its end: start -40 with duration -30
            // gives 10.
            val durationDiff = abs(startTimeinMins) + eventDuration
            if(durationDiff > 1) {
                getStringResource(context, packagaName, "home_card_time_ago_in_mins", durationDiff)
            } else {
                getStringResource(context, packagaName, "home_card_time_ago_in_min", durationDiff)
            }
        }
    }

    private fun getMsalCalendarRelativeCardProfile(calEvent: MsalCalEventValue, startTimeinMins: Int): CardProfile {
        val formatType = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
        val formatDate = PatternDateFormat(formatType)
        val startDateTime = formatDate.parse(checkAndTrimMillis(calEvent.start!!.dateTime))
        val endDateTime = formatDate.parse(checkAndTrimMillis(calEvent.end!!.dateTime))

        val localOffset = DateTime.now().localOffset
        // Unlike the caller's eventDuration, the arguments here are in start-then-end order, so
        // this length is positive, for example 30 for a half-hour meeting.
        val durationInMins = getTimeDiffInMin(calEvent.start, calEvent.end)
        run {
            // The current device offset is added to both parsed times before display, giving text
            // like '9:00 AM - 9:30 AM'.
            val timeToDisplay = "${formatDate(startDateTime.addOffset(localOffset)).toUpperCase()} - ${formatDate(endDateTime.addOffset(localOffset)).toUpperCase()}"
            val timetext = if(calEvent.isAllDay) getStringResource(context, packagaName, "all_day_meeting")
            else timeToDisplay
            val title  = if(calEvent.subject.isNullOrEmpty()) getStringResource(context, packagaName, "no_title") else calEvent.subject
            // At an hour or more either way this is rounded to whole hours, still in minutes: 150
            // minutes away becomes 120, the sort and grouping key of every event about two hours away.
            val startTimeInMinsValue  = 	if(Math.abs(startTimeinMins) >= 60) round(startTimeinMins.toDouble() / 60).toInt() * 60 else startTimeinMins
            val initialValue  = getInitials(calEvent.organizer?.emailAddress?.name)
            // startTime keeps the unrounded minutes, while startTimeinMins holds the rounded sort
            // key. A missing organizer address becomes the text 'null' through toString.
            val calCard = CardProfile(
                    null,
                    initials = initialValue,
                    header = title,
                    subhead = getMeetingLocation(calEvent),
                    supportText = timetext,
                    showDivider = true,
                    startTimeinMins = startTimeInMinsValue,
                    duration = durationInMins,
                    startTime = startTimeinMins.toLong(),
                    id = calEvent.organizer?.emailAddress?.address.toString())

            return calCard
        }
    }

    private fun formatDate(date: DateTimeTz): String {

        // 'h' gives the 12-hour hour, and 'mm a' gives the minutes with the AM/PM marker. A '0'
        // hour is shown as 12.
        var hour = date.format(PatternDateFormat("h"))
        val minute = date.format(PatternDateFormat("mm a"))
        if (hour == "0")
            hour = "12"
        return "$hour:$minute"
    }

    private fun getMsalRelativeCalendarActionButtonOne(startTimeinMins: Int, eventDuration: Int, calEvent: MsalCalEventValue): CardAction {
        val subHead = getMeetingLocation(calEvent)
        // The link is attached whenever the subhead is a URL, but the button gets a label only
        // inside the join window and only for listed room domains.
        val url = if (subHead.isUrl) subHead.text else null
        return if (startTimeinMins > mMeetingCardTransitionIntervalInMin) {
             CardAction(null, null, null)
        } else if (eventDuration < 0 && eventDuration <= startTimeinMins && mMeetingCardTransitionIntervalInMin >= startTimeinMins) {
            val buttonName = if(subHead.isUrl && getRoomType(subHead.text) == MsalMeetingRoom.GMROOM)
                getStringResource(context, packagaName, "home_card_join_btn_text") else null
            CardAction( buttonName, null, url)
        } else {
            CardAction(null, null, null)
        }
    }

    private fun getOverflowMenuButton(): CardAction {
        return CardAction(null, "overflow", null)
    }


    private fun checkIfCardIsDismissed(calEvent: MsalCalEventValue, cardType: HomeCardType): Boolean {
        var dismissed = false
        val cardState = mapCardTypeToState(cardType)
        calEvent.extensions?.let {
            // Only the first return-info extension counts. Dismissal is stored per state, so a
            // card dismissed while upcoming shows again once it becomes join-now.
            it.filter { it.id == MsalOpenExtensions.RETURNEVENTINFO.idname }.getOrNull(0)?.let { ext ->
                ext.dismissals?.let {
                    dismissed = it.contains(cardState) == true
                }
            }
        }
        return dismissed
    }

    private fun getInitials(name: String?): String? {
        name?.takeIf { it.isNotBlank() }?.let { name  ->
            val names   = name.trim().split(" ")
            return if(names.size > 1) {
                // The last name's initial comes first, so "Jane Doe" gives "DJ". An empty or blank
                // name has no initials.
                names.last().first().toUpperCase().toString() + names.first().first().toUpperCase()
            } else {
                // A single name gives one letter, so 'Jane' gives 'J'.
                names.first().first().toUpperCase().toString()
            }
        }?: return null
    }

    private fun getMeetingLocation(calEvent: MsalCalEventValue): ProfileSubhead {
        // Sources are tried in order. First comes the location name if it holds a listed room
        // link, then the online meeting URL, then the body preview and the subject when they hold
        // a listed room link. Otherwise the location text is used as it is, with isUrl setting its
        // flag.
        calEvent.location?.let { location ->
            if(getRoomType(extractUrlsFromString(location.displayName)?.get(0)) == MsalMeetingRoom.GMROOM) {
                return ProfileSubhead(appendPrefix(extractUrlsFromString(location.displayName)?.get(0)),
                        isUrl(extractUrlsFromString(location.displayName)?.get(0)), getRoomType(extractUrlsFromString(location.displayName)?.get(0)))
            }
        }
        val onlineMeetingUrl = calEvent.onlineMeetingUrl
        if (!onlineMeetingUrl.isNullOrEmpty()) {
            // Flagged as a link without running isUrl on it.
            return ProfileSubhead(appendPrefix(onlineMeetingUrl), true, getRoomType(extractUrlsFromString(onlineMeetingUrl)?.get(0)))
        }
        calEvent.bodyPreview?.let { bodyPreview ->
            if (bodyPreview.isNotEmpty() && getRoomType(extractUrlsFromString(bodyPreview)?.get(0)) == MsalMeetingRoom.GMROOM) {
                return ProfileSubhead(appendPrefix(extractUrlsFromString(bodyPreview)?.get(0)), true, getRoomType(extractUrlsFromString(bodyPreview)?.get(0)))
            }
        }
        calEvent.subject?.let { subject ->
            if (subject.isNotEmpty() && getRoomType(extractUrlsFromString(subject)?.get(0)) == MsalMeetingRoom.GMROOM) {
                return ProfileSubhead(appendPrefix(extractUrlsFromString(subject)?.get(0)), true, getRoomType(extractUrlsFromString(subject)?.get(0)))
            }
        }
        // With no location, the card's subhead is empty.
        return ProfileSubhead(appendPrefix(extractUrlsFromString(calEvent.location?.displayName.orEmpty())?.get(0)), isUrl(extractUrlsFromString(calEvent.location?.displayName.orEmpty())?.get(0)))
    }

    fun extractUrlsFromString(string: String): List<String>? {
        var collectValues = listOf<String>()
        // Splits on single spaces and drops trailing empty pieces. For an empty string nothing
        // remains, and the whole input comes back as the only element.
        val array = string.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in array) {
            // Matches build up across tokens, with emails added before URLs within each token.
            val emailResult = emailMatchRegex.findAll(i)
            emailResult.forEach {
                collectValues = collectValues.plus(it.groupValues[0])
            }
            val urlResult = urlMatchRegex.findAll(i)
            urlResult.forEach {
                collectValues = collectValues.plus(it.groupValues[0])
            }
            // As soon as a collected non-email value is on a listed domain, the URL regex's groups
            // for it are returned. Element 0 is the whole matched link, the only element callers
            // read.
            for (collectValue in collectValues) {
                if (!collectValue.contains("@") && getRoomType(collectValue) == MsalMeetingRoom.GMROOM) {
                    return urlMatchRegex.find(collectValue)?.groupValues
                }
            }
        }
        // With no email or URL found, the original string comes back as the single element, so
        // callers can still show plain text.
        return if(collectValues.isEmpty()) listOf(string) else collectValues
    }

    fun isUrl(url: String?) : Boolean {
        return url?.let {
            // The whole string must match, so 'see meetroom-one.example', with a leading word,
            // gives false.
            urlMatchRegex.matches(it)
        }?: run {
            false
        }
    }

    private fun getRoomType(url: String?): MsalMeetingRoom {
        // A null link always counts as a non-room link.
        return if (url != null) {
            val strUrl = url.toLowerCase()
             if(gmdomains.any { strUrl.contains(it) }) {
                 MsalMeetingRoom.GMROOM
             } else {
                 MsalMeetingRoom.NONGMROOM
             }
        } else  MsalMeetingRoom.NONGMROOM
    }

    /**
     * Holds the last value produced by appendPrefix and stays shared across calls.
     */
    var url: String? = null
    fun appendPrefix(url: String?): String? {
		if (url == null) {
            return null
        }
        url.let { 
            this.url = url
            this.url?.let { validLink ->
                if(isUrl(validLink) && !validLink.contains("http://") && !validLink.contains("https://") && !validLink.contains("@")) {
                    this.url = "https://$validLink"
                }
            }
			return this.url.toString()
		}
    }
}
