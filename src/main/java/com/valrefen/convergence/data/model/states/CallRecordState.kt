package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.enums.kazoo.CallHangupCause
import com.valrefen.convergence.data.enums.msal.MsalMeetingStatus
import com.valrefen.convergence.data.model.home.CardAction
import com.valrefen.convergence.data.model.home.CardProfile
import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.model.home.ProfileSubhead
import com.valrefen.convergence.data.model.kazoo.CallData
import com.valrefen.convergence.data.model.kazoo.CallDataRecord
import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.valrefen.convergence.utils.formatDate
import com.valrefen.convergence.utils.getDateTimeinMins
import com.valrefen.convergence.utils.getDaysDiff
import com.valrefen.convergence.utils.getInitials
import com.valrefen.convergence.utils.getStringResource
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.PatternDateFormat
import kotlinx.serialization.ContextualSerialization
import kotlinx.serialization.Serializable

/**
 * A state class that holds the Call Record data
 * and other values used across the app
 */
@Serializable
data class CallRecordState(private var callRecord: CallDataRecord = CallDataRecord()) : SharedState {
    override var cardDataList: List<HomeCardData> = emptyList()
    override var homeCardDataList: List<HomeCardData> = emptyList()
    @ContextualSerialization
    override var locale: KlockLocale = KlockLocale.English
    @ContextualSerialization
    override var context: Any? = null
    override var packageName: String? = null
    /**
     * 'Z' is quoted, so it is matched as a literal character and no offset is parsed from it.
     */
    private val datePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * This must be assigned before any query method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: SharedLibDatabase

    /**
     * Parse the Call Data and return a List of [HomeCardData].
     * If [homeCard] is true, the list returned will only contain 'outbound' calls
     * that are not dismissed, and if false, it will contain all calls it has
     */
    override fun parse(homeCard: Boolean): List<HomeCardData> {
        var cards = emptyList<HomeCardData>()

        // Retrieve the records from the database.
        // A home card only keeps the outbound calls
        val calls = if (homeCard) {
            // Direction is matched as the exact string "outbound", so any other case or spelling
            // counts as non-outbound.
            database.callRecordsQueries.selectall().executeAsList().filter { it.direction == "outbound" }
        } else {
            database.callRecordsQueries.selectall().executeAsList()
        }

        // Will be all missed calls if this is a Home card, or will be all calls if this is not a Home card
        // "homeCard" cards with "Missed Calls" will only show outgoing calls
        val type = if (homeCard) HomeCardType.MISSED_CALLS else HomeCardType.UNDEFINED

        calls.forEach {
            // Get the record from the database
            val storedCallRecord = database.callRecordsQueries.selectcallrecordbyid(it.call_id).executeAsOneOrNull()

            val card = HomeCardData(
                it.id,
                type,
                MsalMeetingStatus.NONE,
                null,
                getProfile(it, homeCard),
                emptyList(),
                null,
                "${formatDate(it.iso_8601_combined, PatternDateFormat(datePattern))} " +
                    "${getDaysDiff(it.iso_8601_combined, PatternDateFormat(datePattern), locale, context, packageName)}",
                CardAction(
                    getStringResource(context, packageName, "home_card_call"),
                    null,
                    null
                ),
                null,
                null,
                getOverflowMenuButton(),
                false,
                storedCallRecord?.dismissed ?: false,
                storedCallRecord?.read ?: false
            )
            // Each step builds a new list, so cards keeps the order returned by selectall.
            cards = cards + card
        }

        // Can be home card or card list so check which boolean was passed
        // and store the result in the matching list
        return if (homeCard) {
            // The home card list drops dismissed cards, while the full list below keeps them.
            homeCardDataList = cards.filter { !it.dismissed }
            homeCardDataList
        } else {
            cardDataList = cards
            cardDataList
        }
    }


    private fun getOverflowMenuButton() : CardAction {
        return CardAction(
            null,
            "overflow",
            null
        )
    }

    /**
     * Retrieves the profile subhead.
     * If [homeCard] is true, it is the missed call text, otherwise
     * it is the caller number for '*outbound*' calls and the dialed number for other calls
     */
    private fun getProfileSubHead(callData: CallData, homeCard: Boolean) : ProfileSubhead {
        // For home cards the subhead is always the missed-call text, whatever the call's
        // direction.
        return if (homeCard) {
            ProfileSubhead(
                getStringResource(context, packageName, "home_card_missed_call"),
                false
            )
        } else if (callData.direction == "outbound") {
            ProfileSubhead(
                callData.caller_id_number,
                false
            )
        } else {
            ProfileSubhead(
                callData.dialed_number,
                false
            )
        }
    }

    /**
     * Retrieves the profile info from the [callData]
     * [homeCard] is passed on to build the profile subhead
     */
    private fun getProfile(callData: CallData, homeCard: Boolean): CardProfile {
        val status = if (callData.direction == "outbound") {
            // Check if the hang up cause matches the possible reason list
            if (CallHangupCause.values().map { it.cause }.contains(callData.hangup_cause)) {
                "missed"
            } else if (callData.direction == "outbound") {
                "outbound"
            } else {
                "inbound"
            }
        } else {
            if (callData.direction == "outbound") {
                "outbound"
            } else {
                "inbound"
            }
        }

        // If call is an outgoing call, get the name from the caller_id_name
        // Otherwise, get the name from the callee_id_name
        return if (callData.direction == "outbound") {
            // A name that is empty or just repeats the number shows as "Unknown". For example,
            // name "1001" with number "1001" gives "Unknown".
            val name = if (callData.caller_id_name.isNullOrEmpty() || callData.caller_id_name == callData.caller_id_number) {
                "Unknown"
            } else {
                callData.caller_id_name
            }
            CardProfile(
                null,
                name.getInitials(),
                name,
                getProfileSubHead(callData, homeCard),
                null,
                false,
                callData.unix_timestamp?.toLong() ?: 0L,
                callData.duration_seconds,
                getDateTimeinMins(callData.iso_8601_combined, datePattern),
                name,
                status,
                null,
                formatDate(callData.iso_8601_combined, PatternDateFormat(datePattern)),
                getDaysDiff(callData.iso_8601_combined, PatternDateFormat(datePattern), locale, context, packageName)
            )
        } else {
            // Same rule on the callee side. A name equal to callee_id_number shows as "Unknown".
            val name = if (callData.callee_id_name.isNullOrEmpty() || callData.callee_id_name == callData.callee_id_number) {
                "Unknown"
            } else {
                callData.callee_id_name
            }
            CardProfile(
                null,
                name.getInitials(),
                name,
                getProfileSubHead(callData, homeCard),
                null,
                false,
                callData.unix_timestamp?.toLong() ?: 0L,
                callData.duration_seconds,
                getDateTimeinMins(callData.iso_8601_combined, datePattern),
                name,
                status,
                null,
                formatDate(callData.iso_8601_combined, PatternDateFormat(datePattern)),
                getDaysDiff(callData.iso_8601_combined, PatternDateFormat(datePattern), locale, context, packageName)
            )
        }
    }

    /**
     * Updates the records from the Backend to
     * this app's database
     */
    fun updateCallRecords(record: CallDataRecord) {
        record.data?.forEach {
            val status = if (it.direction == "outbound") {
                // Check if the hang up cause matches the possible reason list
                if (CallHangupCause.values().map { it.cause }.contains(it.hangup_cause)) {
                    "missed"
                } else if (it.direction == "outbound") {
                    "outbound"
                } else {
                    "inbound"
                }
            } else {
                if (it.direction == "outbound") {
                    "outbound"
                } else {
                    "inbound"
                }
            }

            // If the direction is outbound, use the caller_id_number as the phone number.
            // Otherwise, use the callee_id_number as the phone number
            val num = if (it.direction == "outbound") it.caller_id_number else it.callee_id_number

            // Update the database with the phone Number and the call Record
            // in a transaction
            database.transaction {
                // A call already stored keeps its row, with its read and dismissed flags.
                if (database.callRecordsQueries.selectcallrecordbyid(it.call_id).executeAsOneOrNull() == null) {
                    // A call with no number (anonymous) is stored without one.
                    num?.let { n -> database.phoneNumbersQueries.insertnumberifnew(n, "extension") }
                    database.callRecordsQueries.insertcallrecord(it.call_id, status, it, num.orEmpty())
                }
            }
        }
        // Assign the updated call Records from the Database to callRecord
        record.data = database.callRecordsQueries.selectall().executeAsList()
        callRecord = record
    }

    // Queries the database for the number of Call Records
    fun getCallCount(): Int {
        // An empty result counts as zero calls.
        return database.callRecordsQueries.callrecordcount().executeAsOneOrNull()?.toInt() ?: 0
    }

    // Queries the database for the number of unread Call Records
    fun getUnreadCallCount(): Int {
        // An empty result counts as zero unread calls.
        return database.callRecordsQueries.callrecordunreadcount().executeAsOneOrNull()?.toInt() ?: 0
    }

    // Updates the [callId] record to read both at the database level and at the state level
    fun updateCallRecordAsRead(callId: String) {
        // The lookup uses the in-memory callRecord, so a call stored in the database but never
        // loaded through updateCallRecords is left unchanged.
        val call = callDataById(callId)
        call?.let {
            // This mutates the shared CallData object, so callRecord sees the read flag before the
            // database does.
            call.read = true
            database.callRecordsQueries.transaction {
                database.callRecordsQueries.updatereadstate(true, call.call_id)
                database.callRecordsQueries.updatecallrecord(call, call.call_id)
            }
        }
    }

    // Updates the [callId] record to dismissed both at the database level and at the state level
    fun updateCallRecordAsDismissed(callId: String) {
        val call = callDataById(callId)
        call?.let {
            // This mutates the shared CallData object, so callRecord sees the dismissed flag
            // before the database does.
            call.dismissed = true
            database.callRecordsQueries.transaction {
                database.callRecordsQueries.updatedismissedstate(true, call.call_id)
                database.callRecordsQueries.updatecallrecord(call, call.call_id)
            }
        }
    }

    // Parses the [callRecord] and return the [CallData] that matches the [id]
    fun callDataById(id: String): CallData? {
        return callRecord.data?.firstOrNull { it.id == id }
    }

    // Parses the [callRecord] and remove the [CallData] that matches the [id]
    fun removeCallDataById(id: String) {
        callDataById(id)?.let {
            // This removes the first element equal to the match from memory only. The stored row
            // is kept.
            callRecord.data = callRecord.data?.minus(it)
        }
    }
}
