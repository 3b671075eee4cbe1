/*
 * Turns voicemail messages into home-card data and keeps them in step with a local database.
 * updateVoiceMessageRecords writes a server batch into the database, then replaces the in-memory
 * list with every stored row, which parse then maps to HomeCardData. parse reads each message's
 * read flag back from the database, while the dismissed flag comes from the message's folder.
 * database is lateinit, so it must be assigned before parse or any query method runs, or Kotlin
 * throws UninitializedPropertyAccessException. locale, context and packageName are only passed
 * through to the string and date helpers.
 */
package com.valrefen.convergence.data.model.states

import com.valrefen.convergence.data.enums.home.HomeCardType
import com.valrefen.convergence.data.enums.msal.MsalMeetingStatus
import com.valrefen.convergence.data.model.home.CardAction
import com.valrefen.convergence.data.model.home.CardProfile
import com.valrefen.convergence.data.model.home.HomeCardData
import com.valrefen.convergence.data.model.home.ProfileSubhead
import com.valrefen.convergence.data.model.kazoo.VoiceMailMessages
import com.valrefen.convergence.data.model.kazoo.VoiceMessage
import com.valrefen.convergence.data.repository.SharedLibDatabase
import com.valrefen.convergence.utils.formatDate
import com.valrefen.convergence.utils.getDateTimeinMins
import com.valrefen.convergence.utils.getDaysDiff
import com.valrefen.convergence.utils.getInitials
import com.valrefen.convergence.utils.getStringResource
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.PatternDateFormat
import com.soywiz.klock.years
import kotlinx.serialization.ContextualSerialization
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class VoiceMailState(
        private var voiceMailMessages: VoiceMailMessages = VoiceMailMessages()
) : SharedState {
    /**
     * Set only by parse(false); homeCardDataList below is set only by parse(true).
     */
    override var cardDataList: List<HomeCardData> = emptyList()
    override var homeCardDataList: List<HomeCardData> = emptyList()


    @ContextualSerialization
    override var locale: KlockLocale = KlockLocale.English

    @ContextualSerialization
    override var context: Any? = null
    override var packageName: String? = null

    /**
     * The same pattern formats the timestamp string and is handed to formatDate and getDaysDiff to
     * read it back, so all of them must use the same value.
     */
    private val datePattern = "yyyy-MM-dd HH:mm:ss"

    @Polymorphic
    lateinit var database: SharedLibDatabase

    /**
     * With homeCard true, messages whose folder is exactly "saved" are skipped and cards marked
     * dismissed are dropped. Otherwise every message is kept and the card type is UNDEFINED.
     */
    override fun parse(homeCard: Boolean): List<HomeCardData> {
        // This local shadows the property, which is why the property is written through
        // this.cardDataList at the end.
        var cardDataList = emptyList<HomeCardData>()
        val messages = if (homeCard) {
            voiceMailMessages.data?.filter {
                it.folder != "saved"
            }
        } else {
            voiceMailMessages.data
        }
        val cardType = if (homeCard) HomeCardType.VOICE_MAIL else HomeCardType.UNDEFINED

        // Each message costs one database lookup by call_id. A message with no stored row gets
        // read = false.
        messages?.forEach { it ->
            val voiceMsg = database.voiceMailsQueries.selectvoicemsgbyid(it.call_id).executeAsOneOrNull()

            // Voicemail timestamps are 1970 years ahead of Unix time
            val localizedupdatedAt =
                    if (it.timestamp != null) {
                        // The timestamp is taken as seconds and multiplied by 1000 for
                        // milliseconds. .local moves it to the device time zone before formatting.
                        // A null timestamp falls back to the current local time.
                        DateTime.fromUnix(it.timestamp!!.toLong() * 1000)
                                .minus(1970.years).local.format(PatternDateFormat(datePattern))
                    } else {
                        DateTimeTz.nowLocal().format(PatternDateFormat(datePattern))
                    }
            // timeStatus is the formatted date, a space, then the getDaysDiff text, built from the
            // same localized string used for the profile.
            cardDataList += HomeCardData(
                    id = it.call_id,
                    type = cardType,
                    status = MsalMeetingStatus.NONE,
                    cardHeader = null,
                    profile = getProfile(it, homeCard),
                    otherProfiles = emptyList(),
                    supportingText = null,
                    timeStatus = formatDate(localizedupdatedAt, PatternDateFormat(datePattern))
                            .plus(" ${
                                getDaysDiff(
                                        localizedupdatedAt,
                                        PatternDateFormat(datePattern),
                                        locale,
                                        context,
                                        packageName
                                )
                            }"),
                    actionButton1 = CardAction(
                            text = getStringResource(context, packageName, "home_card_voicemail_callback"),
                            icon = null,
                            link = null
                    ),
                    actionButton2 = null,
                    iconAction1 = null,
                    overFlowAction = getOverflowMenuButton(),
                    isAllDay = false,
                    dismissed = getIsDismissed(it),
                    read = (voiceMsg?.read ?: false)
            )
        }

        // Only the home path filters, and it drops cards whose folder lowercases to "saved".
        if (homeCard) {
            homeCardDataList = cardDataList.filter {
                !it.dismissed
            }
            return homeCardDataList
        } else {
            this.cardDataList = cardDataList
            return this.cardDataList
        }
    }


    /**
     * The overflow action carries only the icon key "overflow", with no text or link.
     */
    private fun getOverflowMenuButton(): CardAction? {
        return CardAction(text = null, icon = "overflow", link = null)
    }

    /**
     * The dashboard shows a localized label; other views show the caller's number.
     */
    private fun getProfileSubHead(
            msg: VoiceMessage,
            fromDashboard: Boolean
    ): ProfileSubhead {
        return if (fromDashboard)
            ProfileSubhead(
                    getStringResource(context, packageName, "home_card_voice_mail"),
                    false
            )
        else
            ProfileSubhead(
                    msg.caller_id_number,
                    false
            )
    }

    private fun getProfile(
            msg: VoiceMessage,
            fromDashboard: Boolean
    ): CardProfile {
        // Milliseconds as a Double for getDateTimeinMins. This value is not shifted by 1970 years,
        // unlike the formatted string below.
        val timeStamp = if (msg.timestamp != null) msg.timestamp!!.toDouble() * 1000
        else DateTime.now().unixMillisDouble
        val localizedupdatedAt =
                if (msg.timestamp != null) {
                    DateTime.fromUnix(msg.timestamp!!.toLong() * 1000)
                            .minus(1970.years).local.format(PatternDateFormat(datePattern))
                } else {
                    DateTimeTz.nowLocal().format(PatternDateFormat(datePattern))
                }

        var callerName = msg.caller_id_name
        // For example, name "5551234" with number "5551234" becomes "Unknown", and its initials
        // are taken from "Unknown".
        if(callerName.isNullOrEmpty() || callerName == msg.caller_id_number){
            callerName = "Unknown"
        }
        // Arguments are positional, so their order must match CardProfile's constructor. A missing
        // timestamp becomes 0L and a missing length becomes 0.
        return CardProfile(
                null,
                callerName.getInitials(),
                callerName,
                getProfileSubHead(msg, fromDashboard),
                msg.transcription?.text,
                false,
                msg.timestamp ?: 0L,
                msg.length ?: 0,
                getDateTimeinMins(timeStamp),
                callerName,
                null,
                msg.media_id,
                formatDate(localizedupdatedAt, PatternDateFormat(datePattern)),
                getDaysDiff(
                        localizedupdatedAt,
                        PatternDateFormat(datePattern),
                        locale,
                        context,
                        packageName
                )
        )
    }

    /**
     * Case-insensitive, so "Saved" also counts as dismissed. A null folder is never dismissed.
     */
    private fun getIsDismissed(msg: VoiceMessage): Boolean {
        return msg.folder?.toLowerCase() == "saved"

    }

    /**
     * New call_ids are inserted as they arrive. Existing ones are overwritten but keep their
     * stored read and dismissed flags.
     */
    fun updateVoiceMessageRecords(
            msgRecord: VoiceMailMessages
    ) {
        msgRecord.data?.forEach {
            val stored = database.voiceMailsQueries.selectvoicemsgbyid(it.call_id).executeAsOneOrNull()
            if (stored == null) {
                database.voiceMailsQueries.insertvoicemsg(it.call_id, it, it.call_id)
            } else {
                // A stored message takes the server's copy (its folder may have changed) and keeps
                // its read and dismissed flags.
                it.read = stored.read
                it.dismissed = stored.dismissed
                database.voiceMailsQueries.updatevoicemsg(it, it.call_id)
            }
        }

        // The in-memory list becomes every row in the table, including messages absent from this
        // batch.
        msgRecord.data = database.voiceMailsQueries.selectall().executeAsList()
        voiceMailMessages = msgRecord
    }

    /**
     * Loads all rows and scans them in order, returning the first matching call_id or null.
     */
    fun voiceMsgDataById(id:String) : VoiceMessage?{
        return database.voiceMailsQueries.selectall().executeAsList().find { vmsg -> vmsg.call_id == id  }
    }

    /**
     * Changes only the in-memory list; the database row remains and comes back on the next
     * updateVoiceMessageRecords. List.minus removes only the first element equal to the loaded
     * record.
     */
    fun removeVoiceMsgDataById(id:String){
        val voiceMsgRecord = voiceMsgDataById(id)
        if(voiceMsgRecord != null){
            voiceMailMessages.data = voiceMailMessages.data?.minus(voiceMsgRecord)
        }
    }

    /**
     * A null query result counts as zero.
     */
    fun getUnreadVoiceMailCount(): Int {
        return database.voiceMailsQueries.voicerecordunreadcount().executeAsOneOrNull()?.toInt() ?: 0
    }

    /**
     * A null query result counts as zero.
     */
    fun getVoiceMailCount(): Int {
        return database.voiceMailsQueries.voicerecordcount().executeAsOneOrNull()?.toInt() ?: 0
    }

    /**
     * Sets the read column and rewrites the stored object inside one transaction, so both writes
     * apply together. An unknown callId does nothing.
     */
    fun updateVoiceMailAsRead(callId: String) {
        voiceMsgDataById(callId)?.let {
            it.read = true
            database.voiceMailsQueries.transaction {
                database.voiceMailsQueries.updatereadstate(true, it.call_id)
                database.voiceMailsQueries.updatevoicemsg(it, it.call_id)
            }

        }
    }

    /**
     * Same pattern as updateVoiceMailAsRead, applied to the dismissed column and flag.
     */
    fun updateVoiceMailAsDismissed(callId: String){
        voiceMsgDataById(callId)?.let {
            it.dismissed = true
            database.voiceMailsQueries.transaction {
                database.voiceMailsQueries.updatedismissedstate(true, it.call_id)
                database.voiceMailsQueries.updatevoicemsg(it, it.call_id)
            }
        }
    }

}
