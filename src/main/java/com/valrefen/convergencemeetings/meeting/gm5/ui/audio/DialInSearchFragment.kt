/*
 * Filters the meeting's dial-in numbers as the user types and shows the matches in a list whose
 * taps open the dialer. A TextWatcher feeds each edit into search. search rebuilds the adapter's
 * list from dialInNumbers and toggles the no-data text. Clearing the field runs the same path with
 * an empty query.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R

/** Searches the meeting's dial-in numbers by location or number as the text changes. */
class DialInSearchFragment : Fragment() {
    lateinit var rvDialInNumbers: RecyclerView
    lateinit var searchEditText: EditText
    lateinit var rlDialInDataContainer: RelativeLayout
    lateinit var tvNoDialInData: TextView
    private var unbinder: Unbinder? = null
    /**
     * Created once per fragment, so the same adapter is reattached when the view is rebuilt after
     * coming back from the back stack.
     */
    private val adapter = DialInNumberAdapter { dial(it.number) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dial_in_search, container, false)
        unbinder = ButterKnife.bind(this, view)
        rvDialInNumbers.layoutManager = LinearLayoutManager(requireContext())
        rvDialInNumbers.adapter = adapter
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = search(s?.toString().orEmpty())
        })
        // An empty query matches every entry, since contains("") is true, so the full list shows
        // before any typing.
        search("")
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    private fun search(text: String) {
        val query = text.trim()
        adapter.numbers = dialInNumbers().filter {
            // Location matches ignoring case, the number only as typed: "ber" finds the location
            // "Berlin", and "+44" finds any number containing "+44".
            it.location.orEmpty().contains(query, ignoreCase = true) || it.number.orEmpty().contains(query)
        }
        tvNoDialInData.visibility = if (adapter.numbers.isEmpty()) View.VISIBLE else View.GONE
    }

    fun onSearchClose() {
        // Setting the text fires afterTextChanged, which reruns search with an empty query.
        searchEditText.setText("")
    }

    fun onBackButtonClicked() {
        backInAudioPanel()
    }
}
