/*
 * Opens NavDrawerActivity with Ann's names and email in the AppAuthUtils instance and checks that
 * her full name, initials and email appear somewhere in its window, whichever views hold them.
 */
package com.valrefen.convergencemeetings.leftnav

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavDrawerActivityTest {
    @Test
    fun theProfileShowsTheSignedInUsersNameInitialsAndEmail() {
        // Android creates Picasso's provider (the manifest's) before any screen.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        AppAuthUtils.getInstance().apply { firstName = "Ann"; lastName = "Lee"; emailId = "ann.lee@company.example" }
        val activity = Robolectric.buildActivity(NavDrawerActivity::class.java).setup().get()
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ann Lee", "AL", "ann.lee@company.example")))
    }

    /**
     * Walks the view tree depth-first, keeping each TextView's text; views that are neither a
     * TextView nor a group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
