/*
 * Shows the meeting's chat messages and sends new ones through the shared MeetingUserViewModel
 * taken from Koin. Each time the view model posts the chats list, the list goes to the inner
 * ChatAdapter, which replaces its rows and scrolls to the last one. Sending trims the typed text
 * and hands it to addChat, but only while the user is in the meeting. The view model is set in
 * onViewCreated, so it must not be used before that.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.chat

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.MeetingUserViewModel
import com.valrefen.convergencemeetings.models.Chat
import java.util.Date
import org.koin.android.ext.android.get

/**
 * The chat tab: the meeting's messages in time order, and a field to send one.
 */
class ChatFragment : Fragment() {
    lateinit var mChatRecyclerView: RecyclerView
    lateinit var mChatEditText: EditText

    lateinit var meetingUserViewModel: MeetingUserViewModel
    private var unbinder: Unbinder? = null
    private val adapter = ChatAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        unbinder = ButterKnife.bind(this, view)
        mChatRecyclerView.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        meetingUserViewModel = get()
        // The observer is tied to viewLifecycleOwner, so it stops at onDestroyView. A null list is
        // shown as empty.
        meetingUserViewModel.chats.observe(viewLifecycleOwner, Observer { adapter.show(it.orEmpty()) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /** Sends the typed message to the meeting and clears the field. */
    fun onChatSendButtonClick() {
        val message = mChatEditText.text.toString().trim()
        // A blank message, or a user not in the meeting, sends nothing and leaves the typed text
        // in place.
        if (message.isEmpty() || !meetingUserViewModel.userInMeeting) return
        meetingUserViewModel.addChat(message)
        // The field is cleared only after addChat has been called.
        mChatEditText.text.clear()
    }

    private inner class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var chats: List<Chat> = emptyList()

        fun show(list: List<Chat>) {
            chats = list
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
            // Keeps the newest message in view: with 5 chats this scrolls to position 4. An empty
            // list is skipped because position -1 is invalid.
            if (list.isNotEmpty()) mChatRecyclerView.scrollToPosition(list.size - 1)
        }

        override fun getItemCount() = chats.size

        /**
         * The holder keeps no view references, so onBindViewHolder looks the three text views up
         * on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val chat = chats[position]
            holder.itemView.findViewById<TextView>(R.id.tv_chat_name).text = chat.name
            // The timestamp is read as epoch milliseconds and formatted by the device's 12- or
            // 24-hour time setting.
            holder.itemView.findViewById<TextView>(R.id.tv_chat_time).text = DateFormat.getTimeFormat(context).format(Date(chat.timestamp))
            holder.itemView.findViewById<TextView>(R.id.tv_chat_message).text = chat.message
        }
    }
}
