/*
 * Turns each help action into a system intent: the dialer with the support number filled in, an
 * email composer addressed to support, or the browser at the support site. All three values come
 * from string resources.
 */
package com.valrefen.convergencemeetings.leftnav.help.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import butterknife.ButterKnife
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity

/**
 * Ways to reach support: call, email or visit the support site.
 */
class HelpMenuActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_menu)
        ButterKnife.bind(this)
    }

    fun onHelpClose() {
        finish()
    }

    fun onCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.help_phone_number), null)))
    }

    fun onEmail() {
        // SENDTO with a mailto URI limits the handlers to email apps.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.help_email_address), null)))
    }

    fun onVisit() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.help_site_url))))
    }
}
