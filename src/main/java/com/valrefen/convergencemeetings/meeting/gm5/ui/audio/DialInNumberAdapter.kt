/*
 * Binds AccessNumber entries to rows showing location and number, and reports each tap to the
 * onClick lambda the owning fragment passes in.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergencemeetings.R
import com.valrefen.network.models.AccessNumber

/** The meeting's dial-in numbers; a tap dials the number. */
internal class DialInNumberAdapter(private val onClick: (AccessNumber) -> Unit) : RecyclerView.Adapter<DialInNumberAdapter.Holder>() {
    var numbers: List<AccessNumber> = emptyList()
        set(value) {
            field = value
            // Replacing the list redraws every row; there is no diffing.
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val location: TextView = view.findViewById(R.id.tv_dial_in_location)
        val number: TextView = view.findViewById(R.id.tv_dial_in_number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_dial_in_number, parent, false))

    override fun getItemCount() = numbers.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val accessNumber = numbers[position]
        holder.location.text = accessNumber.location
        holder.number.text = accessNumber.number
        // The listener is set again on every bind, so a recycled row reports the number it shows
        // now.
        holder.itemView.setOnClickListener { onClick(accessNumber) }
    }
}
