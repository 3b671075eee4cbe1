package com.valrefen.convergencemeetings.tour.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.landingpage.ui.MeetingEntry
import com.valrefen.convergencemeetings.leftnav.help.ui.HelpMenuActivity
import okhttp3.HttpUrl

/**
 * Joins a meeting by its typed URL: a URL that is not a meeting link shows tvInvalidUrl; a valid
 * one shows the progress while the meeting is joined, then the meeting room opens.
 */
class EnterUrlFragment : Fragment() {
    lateinit var edEnterUrlText: EditText
    lateinit var tvInvalidUrl: TextView
    lateinit var btnEnterUrl: Button
    lateinit var ivMenuHelp: ImageView
    lateinit var pbEnterUrl: ProgressBar
    private var unbinder: Unbinder? = null
    private lateinit var entry: MeetingEntry

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_enter_url, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        entry = MeetingEntry(requireActivity(), viewLifecycleOwner) { showProgress(false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    fun onJoinClicked() {
        val url = meetingUrl(edEnterUrlText.text.toString())
        tvInvalidUrl.visibility = if (url == null) View.VISIBLE else View.GONE
        if (url == null) return
        showProgress(true)
        entry.join(url)
    }

    fun onHelpIconClicked() {
        startActivity(Intent(requireContext(), HelpMenuActivity::class.java))
    }

    /** Leaves the URL entry for the tour's sign-in controls (opening the tour when it stands on its own). */
    fun onSkipClicked() {
        (parentFragment as? WelcomeSlidesFragment)?.closeEnterUrl() ?: requireActivity().run {
            startActivity(Intent(this, OnBoardAuthActivity::class.java))
            finish()
        }
    }

    private fun showProgress(show: Boolean) {
        pbEnterUrl.visibility = if (show) View.VISIBLE else View.GONE
        btnEnterUrl.isEnabled = !show
    }

    companion object {
        /**
         * The meeting link that [text] names (https:// is assumed when no scheme is typed), or
         * null when it names none: an empty text, a scheme other than http(s), a host with no
         * domain, or no meeting path.
         */
        fun meetingUrl(text: String): String? {
            val typed = text.trim()
            if (typed.isEmpty()) return null
            val url = HttpUrl.parse(if ("://" in typed) typed else "https://$typed") ?: return null
            if ('.' !in url.host() || url.encodedPath().trim('/').isEmpty()) return null
            return url.toString()
        }
    }
}
