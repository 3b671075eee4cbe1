/*
 * Checks chat in both directions. The app's user types and sends in ChatFragment, while a second
 * participant from driver.participant posts through its own view model. The list must then show
 * both messages in the order sent. The sent message has to reach driver.room before the reply is
 * added, which fixes that order.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.chat

import android.widget.TextView
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingRoomDriver
import com.valrefen.convergencemeetings.meeting.gm5.ui.WebMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val driver = MeetingRoomDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun bothSidesMessagesAreListedInTimeOrder() {
        driver.signOut()
        val activity = driver.open()
        // Moving the pager to the chat tab brings up the ChatFragment. single() fails unless
        // exactly one is attached.
        activity.vpWebMeeting.currentItem = WebMeetingActivity.TAB_CHAT
        val chat = activity.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        val other = driver.participant()

        chat.mChatEditText.setText("hello from the app")
        driver.tap(activity.findViewById(R.id.btn_send))
        // Sending clears the input field.
        assertEquals("", chat.mChatEditText.text.toString())
        driver.until("the message on the server") { driver.room.chats.size == 1 }
        other.addChat("hi back")

        val list = chat.mChatRecyclerView
        driver.until("both messages listed") { list.childCount == 2 }
        // Reads the message text of the first two rows in list order.
        val texts = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_chat_message).text.toString() }
        assertEquals(listOf("hello from the app", "hi back"), texts)
        // The second row's name must match the other participant's record in the room.
        assertEquals(driver.stand(other.currentUserId).name, list.getChildAt(1).findViewById<TextView>(R.id.tv_chat_name).text.toString())
    }
}
