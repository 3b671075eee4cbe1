/*
 * Shows the saved dial-out numbers as text rows and keeps one of them selected and highlighted. A
 * tap makes that row's number the selection.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergencemeetings.R
import com.valrefen.network.models.DialOutNumber

/** The saved dial-out numbers; a tap selects the number to be called. */
internal class DialOutNumberAdapter : RecyclerView.Adapter<DialOutNumberAdapter.Holder>() {
    var numbers: List<DialOutNumber> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selected: DialOutNumber? = null
        set(value) {
            // Every change redraws all rows, so the old selection loses its highlight and the new
            // one gains it.
            field = value
            notifyDataSetChanged()
        }

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_dial_out_number, parent, false) as TextView)

    override fun getItemCount() = numbers.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val number = numbers[position]
        holder.view.text = number.display(holder.view.context)
        // Rows are compared with ==, so DialOutNumber's equals decides the match. The other rows
        // get colour 0, which is transparent.
        holder.view.setBackgroundColor(if (number == selected) ContextCompat.getColor(holder.view.context, R.color.audio_row_selected) else 0)
        holder.view.setOnClickListener { selected = number }
    }
}
