/*
 * Rows come from the view model's agendaData. Both the item count and each row's card are read
 * from that LiveData's current value at call time, not copied into the adapter. The list therefore
 * changes only when the view model replaces the value and calls notifyDataSetChanged.
 */
package com.valrefen.convergence.agenda.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrefen.convergence.agenda.databinding.AgendaRecycleviewCellsBinding
import kotlinx.serialization.UnstableDefault

/**
 * Today's agenda rows, read from the view model's agenda data.
 */
@UnstableDefault
class MeetingsAgendaAdapter(private val viewModel: MeetingsAgendaViewModel) :
    RecyclerView.Adapter<MeetingsAgendaAdapter.AgendaHolder>() {

    /**
     * A null value counts as zero rows.
     */
    override fun getItemCount() = viewModel.agendaData.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AgendaHolder(AgendaRecycleviewCellsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AgendaHolder, position: Int) {
        // Every row shares the one view model, which handles the row's actions.
        holder.binding.agendaViewModel = viewModel
        holder.binding.agenda = viewModel.agendaData.value?.get(position)
        // Runs the bindings now, so a recycled row does not keep its previous card until the next
        // frame.
        holder.binding.executePendingBindings()
    }

    class AgendaHolder(val binding: AgendaRecycleviewCellsBinding) : RecyclerView.ViewHolder(binding.root)
}
