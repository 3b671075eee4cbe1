package com.valrefen.convergencemeetings.tour.ui

import android.os.Bundle
import android.widget.FrameLayout
import butterknife.ButterKnife
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.base.ui.BaseActivity

/**
 * The first-run screen: hosts the welcome slides, which lead on to sign-in and the enter-URL screen.
 */
class OnBoardAuthActivity : BaseActivity() {
    @JvmField
    var flEnterUrl: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard_auth)
        ButterKnife.bind(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_onboard_container, WelcomeSlidesFragment())
                .commit()
        }
    }
}
