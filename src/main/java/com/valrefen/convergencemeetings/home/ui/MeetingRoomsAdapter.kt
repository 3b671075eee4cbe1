/*
 * Binds a list of SearchResult rooms to meeting_list_item rows, each showing a name, its initials
 * and the meeting URL. The name is the host's full name or, failing that, the description.
 * Assigning a new list redraws every row, and a tap passes the bound room to the onJoin callback
 * that the owner supplies.
 */
package com.valrefen.convergencemeetings.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergence.utils.CommonUtils
import com.valrefen.convergence.utils.getInitials
import com.valrefen.convergencemeetings.R
import com.valrefen.network.models.SearchResult

/**
 * Meeting rooms from the search results cache (search results, recent meetings): host and URL;
 * a tap hands the room to [onJoin].
 */
class MeetingRoomsAdapter(private val onJoin: (SearchResult) -> Unit) : RecyclerView.Adapter<MeetingRoomsAdapter.RoomHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so every row rebinds; there is no item-level
     * diffing.
     */
    var rooms: List<SearchResult> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoomHolder(LayoutInflater.from(parent.context).inflate(R.layout.meeting_list_item, parent, false))

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        val room = rooms[position]
        // Null when there is neither a full name nor a description; the safe call then leaves the
        // initials null too, and both views show empty text.
        val name = roomName(room)
        holder.name.text = name
        holder.initials.text = name?.getInitials()
        holder.url.text = room.meetingUrl
        // The listener captures this row's room object, not its position, so the callback receives
        // exactly what the row displayed.
        holder.itemView.setOnClickListener { onJoin(room) }
    }

    class RoomHolder(view: View) : RecyclerView.ViewHolder(view) {
        val initials: TextView = view.findViewById(R.id.meeting_item_initials)
        val name: TextView = view.findViewById(R.id.meeting_item_name)
        val url: TextView = view.findViewById(R.id.meeting_item_url)
    }

    /**
     * Shared with the callers' join lambdas, so the name passed when joining is the same one the
     * row shows.
     */
    companion object {
        /** The room's host, or the name the room was joined under. */
        fun roomName(room: SearchResult): String? = CommonUtils.getFullName(room.firstName, room.lastName) ?: room.description
    }
}
