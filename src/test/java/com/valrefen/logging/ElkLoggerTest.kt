/*
 * Tests ElkLogger, a process-wide singleton whose attendee, meeting and camera models are copied
 * into each log item as "model.field" attributes. A logged call is kept in a Realm queue of
 * SortedElkLogItem and is also written to the Android log as JSON. The logger's category depends
 * on the call: error and feature records, and info with MIXPANEL_EVENT, each get a different one.
 * clearModels() resets the shared models in place. RealmMapSerializer turns attribute lists into
 * one flat JSON object and back.
 */
package com.valrefen.logging

import com.google.gson.JsonParser
import com.valrefen.convergencemeetings.models.elkmodels.AttendeeModel
import com.valrefen.logging.database.RealmMapSerializer
import com.valrefen.logging.enums.LogEvent
import com.valrefen.logging.enums.LogEventValue
import com.valrefen.logging.model.RealmMap
import com.valrefen.logging.model.SortedElkLogItem
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ElkLoggerTest {
    /**
     * The same instance across tests, so model fields set in one test stay set until clearModels
     * is called, which is why the first test ends with it.
     */
    private val logger = ElkLogger.getInstance()

    /**
     * All queued items in the Realm opened with the logger's own configuration.
     */
    private fun queue() = Realm.getInstance(ElkLogger.realmConfiguration).where(SortedElkLogItem::class.java).findAll()

    @Test
    fun logCallKeepsItsElkItemAndWritesItsJson() {
        AttendeeModel.getInstance().email = "ann@example.com"
        logger.attendeeModel.participantId = "p-7"
        logger.meetingModel.hubConfId = "4242"
        val before = queue().size

        // error returns the item it created; the same object is the newest queue entry.
        val item = logger.error("Meeting", LogEvent.EXCEPTION, LogEventValue.JOIN, "joinMeeting - refused", IllegalStateException("boom"))

        val kept = queue()
        assertEquals(before + 1, kept.size)
        assertSame(item, kept.last().item)
        // The newest entry's sequence equals the queue length: a queue of 3 items ends with
        // sequence 3.
        assertEquals(kept.size.toLong(), kept.last().sequence)
        val json = JsonParser().parse(logger.toJson(item)).asJsonObject
        assertEquals("ERROR", json["level"].asString)
        assertEquals("UCCAndroid", json["category"].asString)
        assertEquals("EXCEPTION", json["eventName"].asString)
        assertEquals("JOIN", json["eventValue"].asString)
        assertEquals("joinMeeting - refused", json["message"].asString)
        val attributes = json["attributes"].asJsonObject
        assertEquals("ann@example.com", attributes["attendee.email"].asString)
        assertEquals("p-7", attributes["attendee.participantId"].asString)
        assertEquals("4242", attributes["meeting.hubConfId"].asString)
        // A model field left unset still appears, rendered as the string "false".
        assertEquals("false", attributes["meeting.waitingRoomEnabled"].asString)
        assertTrue(attributes["exception"].asString.contains("IllegalStateException: boom"))
        // The same JSON is printed to the Android log under the tag given as the first argument.
        assertTrue(ShadowLog.getLogsForTag("Meeting").any { it.msg.contains("\"message\":\"joinMeeting - refused\"") })
        logger.clearModels()
    }

    @Test
    fun mixpanelEventsCarryTheCameraModelAndClearModelsForgetsEverything() {
        logger.attendeeModel.role = "HOST"
        logger.mixpanelTurnOnCameraModel.webcamAction = "Spotlight enabled"
        val event = logger.info("Content", LogEvent.MIXPANEL_EVENT, LogEventValue.MIXPANEL_WEBCAM_ON,
            LogEventValue.MIXPANEL_WEBCAM_ON.value, null, null, false, true)
        val keys = event.attributes.map { it.key }
        assertEquals("UCCMetric", event.category)
        assertTrue("camera.webcamAction" in keys)
        // With these arguments the camera model's attributes are included and the attendee model's
        // are not, even though the role was just set.
        assertFalse("attendee.role" in keys)

        logger.clearModels()
        assertNull(AttendeeModel.getInstance().role)
        // Fields are cleared on the existing objects, so AttendeeModel.getInstance() and
        // logger.attendeeModel are still the same instance afterwards.
        assertSame(AttendeeModel.getInstance(), logger.attendeeModel)
        assertNull(logger.mixpanelTurnOnCameraModel.webcamAction)
        // record takes only the event and files it under the feature category, with the event's
        // enum name as eventName.
        val feature = logger.record(LogEvent.FEATURE_SENDCHAT)
        assertEquals("UCCFeature", feature.category)
        assertEquals("FEATURE_SENDCHAT", feature.eventName)
    }

    @Test
    fun attributesTurnIntoOneFlatObjectAndBack() {
        val serializer = RealmMapSerializer()
        val list = RealmList(RealmMap().apply { key = "a"; value = "1" }, RealmMap().apply { key = "a"; value = "2" },
            RealmMap().apply { key = "b"; value = "3" })
        val json = serializer.serialize(list, null, null)
        // A repeated key keeps the later value: "a" first maps to "1", then to "2", and the output
        // holds only "2".
        assertEquals("{\"a\":\"2\",\"b\":\"3\"}", json.toString())
        // A null list serializes to an empty object rather than failing.
        assertEquals("{}", serializer.serialize(null, null, null).toString())
        val back = serializer.deserialize(JsonParser().parse("{\"x\":\"1\",\"y\":\"2\"}"), null, null)
        // Deserializing keeps the JSON's key order in the resulting list.
        assertEquals(listOf("x" to "1", "y" to "2"), back.map { it.key to it.value })
    }
}
