/*
 * Lists the recent meetings from the search repository in a MeetingRoomsAdapter and shows an
 * empty-state view when there are none. The list is read again on each resume. A tap joins through
 * MeetingLauncher with the room's URL and the same name the row shows. The binding is held only
 * between onCreateView and onDestroyView.
 */
package com.valrefen.convergencemeetings.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrefen.convergence.home.ui.MeetingLauncher
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.databinding.FragmentRecentmeetingsBinding
import com.valrefen.network.repository.GMSearchRepository
import org.koin.android.ext.android.inject

/**
 * The recent tab: the meetings joined from the home screens, the latest first; a tap joins again.
 */
class RecentMeetingsFragment : Fragment() {

    private val search: GMSearchRepository by inject()
    private val launcher: MeetingLauncher by inject()
    /**
     * Created once with the fragment and attached to each new view, so a rebuilt view shows the
     * previous rooms until the next resume.
     */
    private val adapter = MeetingRoomsAdapter { launcher.join(it.meetingUrl, MeetingRoomsAdapter.roomName(it)) }
    /**
     * Cleared in onDestroyView so the fragment does not hold on to a destroyed view; onResume
     * reads it null-safely.
     */
    private var binding: FragmentRecentmeetingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecentmeetingsBinding.inflate(inflater, container, false)
        binding.recentMeetings.adapter = adapter
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // recentMeetings returns the list directly, so the read happens on the main thread at
        // every resume.
        adapter.rooms = search.recentMeetings()
        // Found by id inside the container; the view is visible only when the list has no rows.
        binding?.recentMeetingsContainer?.findViewById<View>(R.id.recent_meetings_empty)?.visibility =
            if (adapter.rooms.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
