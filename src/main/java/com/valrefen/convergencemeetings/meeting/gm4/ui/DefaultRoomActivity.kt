/*
 * Queries the cached MeetingRoom rows that are not marked deleted and lists each with a radio
 * button. A row is checked when its confId equals the stored default. Tapping a row stores that
 * room's confId in SharedPreferencesManager and redraws every row, so the check moves to the
 * tapped room. The ButterKnife unbinder is released in onDestroy.
 */
package com.valrefen.convergencemeetings.meeting.gm4.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergence.persistance.SharedPreferencesManager
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.models.MeetingRoom
import com.valrefen.convergencemeetings.models.MeetingRoomDao

/**
 * Lists the cached meeting rooms; the one tapped becomes the default room.
 */
class DefaultRoomActivity : BaseActivity() {
    lateinit var rvDefaultView: RecyclerView
    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_room)
        unbinder = ButterKnife.bind(this)
        // The query returns its list directly, so it runs on the main thread as the screen opens.
        val rooms = ConvergenceMeetingsApplication.daoSession.meetingRoomDao.queryBuilder()
            .where(MeetingRoomDao.Properties.Deleted.eq(false)).list()
        rvDefaultView.layoutManager = LinearLayoutManager(this)
        rvDefaultView.adapter = RoomAdapter(rooms, SharedPreferencesManager(this))
    }

    override fun onDestroy() {
        unbinder?.unbind()
        super.onDestroy()
    }

    fun onBackBtnClick() = finish()

    private class RoomHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_room_name)
        val url: TextView = view.findViewById(R.id.tv_room_url)
        val chosen: RadioButton = view.findViewById(R.id.rb_default_room)
    }

    private class RoomAdapter(private val rooms: List<MeetingRoom>, private val prefs: SharedPreferencesManager) :
        RecyclerView.Adapter<RoomHolder>() {

        override fun getItemCount() = rooms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RoomHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_default_room, parent, false))

        override fun onBindViewHolder(holder: RoomHolder, position: Int) {
            val room = rooms[position]
            // The name falls back to roomName when there is no conferenceName, and the URL line
            // falls back to roomName when there are no join URLs.
            holder.name.text = room.conferenceName ?: room.roomName
            holder.url.text = room.meetingRoomUrls?.attendeeJoinUrl ?: room.roomName
            // A room without a confId is never checked, even when the stored default is also null.
            holder.chosen.isChecked = room.confId != null && room.confId == prefs.defaultRoomConfId
            holder.itemView.setOnClickListener {
                // Every bound row reads the stored default again when it is redrawn.
                prefs.defaultRoomConfId = room.confId
                // A full redraw clears the previous check and sets the new one.
                notifyDataSetChanged()
            }
        }
    }
}
