/*
 * Checks that the default-room screen lists only the cached rooms not flagged deleted, and that a
 * choice survives into the next opening. Three rooms are inserted with one deleted, so two rows
 * are expected. The second row is tapped and the screen closed, then a fresh activity is built and
 * its radio buttons are read back.
 */
package com.valrefen.convergencemeetings.meeting.gm4.ui

import android.widget.RadioButton
import android.widget.TextView
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.models.MeetingRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultRoomActivityTest {
    @Test
    fun listsTheCachedRoomsAndKeepsTheChosenDefault() {
        listOf("101" to "Planning room", "102" to "Support room").forEach { (id, name) ->
            ConvergenceMeetingsApplication.daoSession.meetingRoomDao.insert(MeetingRoom().apply { confId = id; conferenceName = name })
        }
        // This row is flagged deleted, so the list should hold only the two rooms above.
        ConvergenceMeetingsApplication.daoSession.meetingRoomDao.insert(MeetingRoom().apply { confId = "103"; conferenceName = "Gone"; deleted = true })

        val first = Robolectric.buildActivity(DefaultRoomActivity::class.java).setup().visible().get()
        val rows = first.rvDefaultView
        assertEquals(2, rows.childCount)
        assertEquals("Support room", rows.getChildAt(1).findViewById<TextView>(R.id.tv_room_name).text)
        rows.getChildAt(1).performClick()
        first.findViewById<android.view.View>(R.id.btn_close).performClick()
        assertTrue(first.isFinishing)

        // A new activity instance has only the stored choice to go on, so the expected pattern is
        // [false, true].
        val again = Robolectric.buildActivity(DefaultRoomActivity::class.java).setup().visible().get().rvDefaultView
        val chosen = (0 until again.childCount).map { again.getChildAt(it).findViewById<RadioButton>(R.id.rb_default_room).isChecked }
        assertEquals(listOf(false, true), chosen)
    }
}
