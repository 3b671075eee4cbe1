/*
 * Lists the saved dial-out numbers, selects one, and opens the dial-out screen for it. Each time
 * the view is created, load reads the saved numbers, sorts them with DialOutNumberComparator and
 * hands them to the adapter. The adapter is a field of the fragment, so one instance serves every
 * view this fragment creates. Adding a number opens AddNumberDialogFragment with this fragment as
 * its target, and onNumberAdded then reloads the list with the new number selected. The dial-out
 * button passes the selected number to DialOutFragment with dialNow set.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.meeting.gm5.ui.DialOutNumberComparator
import com.valrefen.network.models.DialOutNumber

/** The saved numbers the meeting can call, by last use; add a number, or have the meeting call the selected one. */
class DialOutSelectionFragment : Fragment() {
    lateinit var ivBackButton: ImageView
    lateinit var rvDialOutNumbers: RecyclerView
    lateinit var btnDialOut: Button
    lateinit var rlBtnAddNumber: RelativeLayout
    private var unbinder: Unbinder? = null
    private val adapter = DialOutNumberAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dial_out_selection, container, false)
        unbinder = ButterKnife.bind(this, view)
        rvDialOutNumbers.layoutManager = LinearLayoutManager(requireContext())
        rvDialOutNumbers.adapter = adapter
        // Passing null makes load select the last number in comparator order, so a recreated view
        // re-reads the list and does not keep the earlier choice.
        load(null)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    /** Lists the saved numbers and selects [select], or else the number used last. */
    private fun load(select: DialOutNumber?) {
        adapter.numbers = savedDialOutNumbers().sortedWith(DialOutNumberComparator())
        // With no saved numbers, lastOrNull gives null and nothing is selected.
        adapter.selected = select ?: adapter.numbers.lastOrNull()
    }

    /** AddNumberDialogFragment saved [number]. */
    fun onNumberAdded(number: DialOutNumber) {
        load(number)
    }

    fun onAddNumberClicked() {
        // setTargetFragment (request code 0) gives the dialog a way to reach this fragment.
        AddNumberDialogFragment().also { it.setTargetFragment(this, 0) }.show(parentFragmentManager, AddNumberDialogFragment::class.java.name)
    }

    fun onDialOutButtonClicked() {
        // With nothing selected, the click does nothing.
        val number = adapter.selected ?: return
        openInAudioPanel(DialOutFragment.newInstance(number, dialNow = true))
    }

    fun onBackButtonClicked() {
        backInAudioPanel()
    }
}
