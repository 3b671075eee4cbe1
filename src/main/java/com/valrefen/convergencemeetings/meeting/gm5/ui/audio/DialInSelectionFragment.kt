/*
 * Lists every dial-in number of the meeting under a header with the host's name. Tapping a row
 * opens the dialer on that number. Search opens DialInSearchFragment on top, and back pops one
 * step.
 */
package com.valrefen.convergencemeetings.meeting.gm5.ui.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R

/** Every dial-in number of the meeting; a tap dials it. */
class DialInSelectionFragment : Fragment() {
    lateinit var ivBackButton: ImageView
    lateinit var rvDialInNumbers: RecyclerView
    lateinit var rlDialInDataContainer: RelativeLayout
    lateinit var tvMeetingNameHeader: TextView
    lateinit var tvNoDialInData: TextView
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dial_in_selection, container, false)
        unbinder = ButterKnife.bind(this, view)
        tvMeetingNameHeader.text = getString(R.string.dial_in_title, roomInfo?.meetingHost.orEmpty())
        // Read once when the view is made, so the list does not follow later changes to roomInfo
        // until the view is rebuilt.
        val numbers = dialInNumbers()
        rvDialInNumbers.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is made for each view, and its list is set before it is attached.
        rvDialInNumbers.adapter = DialInNumberAdapter { dial(it.number) }.also { it.numbers = numbers }
        // With no numbers the list stays empty and the no-data text shows instead.
        tvNoDialInData.visibility = if (numbers.isEmpty()) View.VISIBLE else View.GONE
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    fun onSearchClicked() {
        openInAudioPanel(DialInSearchFragment())
    }

    fun onBackButtonClicked() {
        backInAudioPanel()
    }
}
