/*
 * Checks the About and Help screens of the left navigation: the About list with the web page one
 * of its rows opens, and the Help screen's call, email and web actions, each asserted through the
 * intent the screen starts. tap clicks a view and then runs the main looper until idle, so work
 * the click handler posts has run before the next assertion. Each screen is closed through its
 * close or back button and checked with isFinishing.
 */
package com.valrefen.convergencemeetings.leftnav

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.leftnav.about.ui.AboutActivity
import com.valrefen.convergencemeetings.leftnav.about.ui.AboutWebViewActivity
import com.valrefen.convergencemeetings.leftnav.help.ui.HelpMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutAndHelpTest {
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aboutListsItsPagesAndARowOpensItsPageUntilClosed() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("Version 6.36.0 (1230)", about.tvAppVersion.text.toString())
        assertEquals(3, about.rvAboutView.adapter!!.itemCount)
        // findViewHolderForAdapterPosition is null for rows not laid out; position 1 is the
        // privacy row.
        val row = about.rvAboutView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(about.getString(R.string.about_privacy), row.findViewById<TextView>(R.id.tv_list_label).text)

        tap(row)
        val open = shadowOf(about).nextStartedActivity
        assertEquals(AboutWebViewActivity::class.java.name, open.component!!.className)
        // Robolectric records the start without launching it, so the recorded intent builds the
        // web page screen by hand.
        val page = Robolectric.buildActivity(AboutWebViewActivity::class.java, open).setup().get()
        // The page loads the privacy URL from resources; its progress bar stays visible until
        // onPageFinished, which the test calls through the shadow's WebViewClient with an empty
        // URL.
        assertEquals(about.getString(R.string.about_privacy_url), shadowOf(page.mConvergenceWebView).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.mWebviewProgress.visibility)
        shadowOf(page.mConvergenceWebView).webViewClient.onPageFinished(page.mConvergenceWebView, "")
        assertEquals(View.GONE, page.mWebviewProgress.visibility)

        tap(page.findViewById(R.id.about_back_btn))
        assertTrue(page.isFinishing)
        tap(about.findViewById(R.id.iv_about_close))
        assertTrue(about.isFinishing)
    }

    @Test
    fun helpCallsEmailsAndVisitsSupport() {
        val help = Robolectric.buildActivity(HelpMenuActivity::class.java).setup().get()
        tap(help.findViewById(R.id.tv_call))
        // Each action is checked on the intent it starts: a dial intent with a tel number, a
        // mailto send, and a web view of the support page.
        with(shadowOf(help).nextStartedActivity) {
            assertEquals(Intent.ACTION_DIAL, action)
            assertEquals("tel", data!!.scheme)
            assertEquals("+1 555 0100", data!!.schemeSpecificPart)
        }
        tap(help.findViewById(R.id.tv_email))
        with(shadowOf(help).nextStartedActivity) {
            assertEquals(Intent.ACTION_SENDTO, action)
            assertEquals("mailto", data!!.scheme)
            assertEquals("support@meetings.example", data!!.schemeSpecificPart)
        }
        tap(help.findViewById(R.id.tv_visit))
        with(shadowOf(help).nextStartedActivity) {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("https://support.meetings.example/", data.toString())
        }
        tap(help.findViewById(R.id.iv_help_close))
        assertTrue(help.isFinishing)
    }
}
