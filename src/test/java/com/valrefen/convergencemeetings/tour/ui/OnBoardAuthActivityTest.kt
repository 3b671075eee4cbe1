package com.valrefen.convergencemeetings.tour.ui

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.valrefen.convergencemeetings.ConvergenceMeetingsApplication
import com.valrefen.convergencemeetings.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnBoardAuthActivityTest {
    @Test
    fun launcherOpensTheWelcomeSlides() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ConvergenceMeetingsApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(OnBoardAuthActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(OnBoardAuthActivity::class.java, launch).setup().get()
        val slides = activity.supportFragmentManager.findFragmentById(R.id.fl_onboard_container) as WelcomeSlidesFragment
        assertEquals(3, slides.mViewPager.adapter!!.count)
        assertEquals(app.getString(R.string.welcome_slide_title_1), activity.findViewById<TextView>(R.id.tv_slide_title).text)

        slides.mViewPager.currentItem = 1
        assertEquals(1, slides.mViewPagerIndicator.currentPage)
    }
}
