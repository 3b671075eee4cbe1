package com.valrefen.convergence.home.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valrefen.network.repository.GMSearchRepository

/**
 * Joins a meeting from the home screens: opens its link in the app, whose meeting-link handler
 * joins it, and keeps it among the recent meetings.
 */
class MeetingLauncher(private val context: Context, private val search: GMSearchRepository) {

    /** False when there is no link to open. A link without a scheme is taken as https. */
    fun join(link: String?, name: String?): Boolean {
        if (link.isNullOrBlank()) return false
        val url = if (link.contains("://")) link.trim() else "https://${link.trim()}"
        search.markJoined(url, name)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A link that is no meeting room of this app opens where Android sends it (a browser).
        if (intent.resolveActivity(context.packageManager) == null) intent.setPackage(null)
        context.startActivity(intent)
        return true
    }
}
