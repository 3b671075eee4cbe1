package com.valrefen.logging

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valrefen.convergencemeetings.models.elkmodels.AttendeeModel
import com.valrefen.convergencemeetings.models.elkmodels.MeetingModel
import com.valrefen.convergencemeetings.models.elkmodels.MixpanelTurnOnCameraModel
import com.valrefen.logging.database.LogRealmModule
import com.valrefen.logging.database.RealmMapSerializer
import com.valrefen.logging.enums.ELKConstants
import com.valrefen.logging.enums.EventCategory
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.logging.model.ElkLogItem
import com.valrefen.logging.model.RealmMap
import com.valrefen.logging.model.SortedElkLogItem
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList

/**
 * Writes each log call to the Android log as the JSON of its ELK item, and keeps the item in the
 * log Realm ([LogRealmModule]) in the order logged.
 *
 * Every call takes: the Android log tag, the event and its value, the message, then optionally a
 * throwable, extra attributes, whether the attendee and meeting models go with the item
 * (includeModels), and whether it is a Mixpanel event, which carries the camera model (mixpanel).
 */
class ElkLogger(private val realmConfiguration: RealmConfiguration) {

    /** The same object as [AttendeeModel.getInstance]. */
    val attendeeModel: AttendeeModel
        get() = AttendeeModel.getInstance()
    var meetingModel = MeetingModel()
        private set
    var mixpanelTurnOnCameraModel = MixpanelTurnOnCameraModel()
        private set

    fun debug(tag: String, event: LogEvent, value: LogEventValue, message: String, throwable: Throwable? = null,
              attributes: Map<String, String>? = null, includeModels: Boolean = true, mixpanel: Boolean = false): ElkLogItem =
        log(Log.DEBUG, tag, event, value, message, throwable, attributes, includeModels, mixpanel)

    fun info(tag: String, event: LogEvent, value: LogEventValue, message: String, throwable: Throwable? = null,
             attributes: Map<String, String>? = null, includeModels: Boolean = true, mixpanel: Boolean = false): ElkLogItem =
        log(Log.INFO, tag, event, value, message, throwable, attributes, includeModels, mixpanel)

    fun error(tag: String, event: LogEvent, value: LogEventValue, message: String, throwable: Throwable? = null,
              attributes: Map<String, String>? = null, includeModels: Boolean = true, mixpanel: Boolean = false): ElkLogItem =
        log(Log.ERROR, tag, event, value, message, throwable, attributes, includeModels, mixpanel)

    /** Counts one use of a feature: an item of the feature category named by the event. */
    fun record(event: LogEvent): ElkLogItem =
        keep(Log.INFO, TAG, newItem(Log.INFO, EventCategory.FEATURE, TAG, event, null, event.eventName))

    /** Forgets the attendee, meeting and camera details, e.g. when the meeting is left. */
    fun clearModels() {
        AttendeeModel.clear()
        meetingModel = MeetingModel()
        mixpanelTurnOnCameraModel = MixpanelTurnOnCameraModel()
    }

    /** The JSON sent to ELK for an item, its attributes as one flat object. */
    fun toJson(item: ElkLogItem): String = gson.toJson(item)

    private fun log(priority: Int, tag: String, event: LogEvent, value: LogEventValue, message: String, throwable: Throwable?,
                    attributes: Map<String, String>?, includeModels: Boolean, mixpanel: Boolean): ElkLogItem {
        val category = if (mixpanel) EventCategory.METRIC else EventCategory.UCCANDROID
        val item = newItem(priority, category, tag, event, value, message)
        throwable?.let { item.attributes.add(entry("exception", Log.getStackTraceString(it))) }
        attributes?.forEach { (key, text) -> item.attributes.add(entry(key, text)) }
        if (includeModels) {
            addModel(item, "attendee", attendeeModel)
            addModel(item, "meeting", meetingModel)
        }
        if (mixpanel) {
            addModel(item, "camera", mixpanelTurnOnCameraModel)
        }
        return keep(priority, tag, item)
    }

    private fun newItem(priority: Int, category: EventCategory, tag: String, event: LogEvent, value: LogEventValue?, message: String) =
        ElkLogItem().apply {
            timestamp = System.currentTimeMillis()
            level = LEVELS[priority]
            this.category = category.category
            this.tag = tag
            eventName = event.eventName
            eventValue = value?.value
            this.message = message
            attributes.add(entry("application", ELKConstants.ANDROID_APP.value))
            attributes.add(entry("platform", ELKConstants.ANDROID.value))
        }

    /** Adds each set field of a model as "prefix.field". */
    private fun addModel(item: ElkLogItem, prefix: String, model: Any) {
        (plainGson.toJsonTree(model) as JsonObject).entrySet().forEach { (key, json) ->
            item.attributes.add(entry("$prefix.$key", json.asString))
        }
    }

    private fun entry(key: String, text: String) = RealmMap().apply {
        this.key = key
        value = text
    }

    private fun keep(priority: Int, tag: String, item: ElkLogItem): ElkLogItem {
        Log.println(priority, tag, toJson(item))
        val realm = Realm.getInstance(realmConfiguration)
        try {
            realm.executeTransaction { r ->
                val last = r.where(SortedElkLogItem::class.java).max("sequence")?.toLong() ?: 0L
                r.insert(SortedElkLogItem().apply {
                    sequence = last + 1
                    this.item = item
                })
            }
        } finally {
            realm.close()
        }
        return item
    }

    companion object {
        const val TAG = "ElkLogger"
        const val REALM_NAME = "elk_logs.realm"
        private val LEVELS = mapOf(Log.DEBUG to "DEBUG", Log.INFO to "INFO", Log.ERROR to "ERROR")
        private val plainGson = Gson()
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(object : TypeToken<RealmList<RealmMap>>() {}.type, RealmMapSerializer())
            .create()

        /** The log Realm: only the classes of [LogRealmModule]. Needs Realm.init first. */
        @JvmStatic
        val realmConfiguration: RealmConfiguration by lazy {
            RealmConfiguration.Builder()
                .name(REALM_NAME)
                .modules(LogRealmModule())
                .allowWritesOnUiThread(true)
                .build()
        }

        private val shared by lazy { ElkLogger(realmConfiguration) }

        @JvmStatic
        fun getInstance(): ElkLogger = shared
    }
}
