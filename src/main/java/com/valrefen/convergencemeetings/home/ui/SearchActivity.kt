/*
 * Runs a search when the keyboard's search action is pressed. It queries the repository off the
 * main thread and fills a MeetingRoomsAdapter with the result, and a tapped room joins through
 * MeetingLauncher. The coroutines run in a MainScope owned by this activity and cancelled in
 * onDestroy.
 */
package com.valrefen.convergencemeetings.home.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.valrefen.convergence.home.ui.MeetingLauncher
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity
import com.valrefen.convergencemeetings.databinding.SearchActivityBinding
import com.valrefen.network.repository.GMSearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Finds meeting rooms by their host's name with the search service; a result joins its meeting.
 */
class SearchActivity : BaseActivity() {

    private val search: GMSearchRepository by inject()
    private val launcher: MeetingLauncher by inject()
    /**
     * A main-dispatcher scope tied to this activity's lifetime by the cancel call in onDestroy.
     */
    private val scope = MainScope()
    private val adapter = MeetingRoomsAdapter { launcher.join(it.meetingUrl, MeetingRoomsAdapter.roomName(it)) }
    lateinit var binding: SearchActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.search_activity)
        binding.ivSearchBack.setOnClickListener { finish() }
        binding.rvSearchResults.adapter = adapter
        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchMeetings(view.text.toString())
            // Returns true only for the search action, so only that key is consumed and other
            // editor actions keep their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    /** Shows the rooms matching [query]; none found (or no answer) shows the no-results text. */
    fun searchMeetings(query: String) {
        // Blank input starts no request and leaves the previous results on screen.
        if (query.isBlank()) return
        scope.launch {
            // Any exception from the search becomes an empty list, so a failure looks the same as
            // no matches. The query is trimmed, so "  Ann " searches for "Ann".
            val rooms = withContext(Dispatchers.IO) { runCatching { search.search(query.trim()) }.getOrDefault(emptyList()) }
            // Back on the main dispatcher once withContext returns, so the adapter and views are
            // updated on the UI thread.
            adapter.rooms = rooms
            binding.tvNoResults.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
