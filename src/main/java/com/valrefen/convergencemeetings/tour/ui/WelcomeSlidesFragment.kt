/*
 * Shows three welcome slides in a pager with a dot indicator. Get started hides the continue
 * button, reveals the sign-in controls and asks the hosting OnBoardAuthActivity for the
 * microphone. Sign-in hands the email and password to AppAuthUtils; on success it opens
 * HomeActivity and ends the activity. Join a meeting shows EnterUrlFragment as a child in
 * flEnterUrl, and that fragment's skip hides it again through closeEnterUrl.
 */
package com.valrefen.convergencemeetings.tour.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import butterknife.ButterKnife
import butterknife.Unbinder
import com.valrefen.convergence.utils.CirclePageIndicator
import com.valrefen.convergence.utils.CustomViewPager
import com.valrefen.convergencemeetings.R
import com.valrefen.convergencemeetings.home.ui.HomeActivity
import com.valrefen.convergencemeetings.utils.AppAuthUtils
import net.openid.appauth.AuthorizationException

/**
 * Pages through the welcome slides; Get started moves on to the sign-in controls, from which a
 * signed-in user or a guest goes on to the enter-URL screen.
 */
class WelcomeSlidesFragment : Fragment() {
    /**
     * ButterKnife.bind fills in these views in onCreateView; because they are lateinit, reading
     * one before that throws.
     */
    lateinit var flEnterUrl: FrameLayout
    lateinit var mViewPager: CustomViewPager
    lateinit var mViewPagerIndicator: CirclePageIndicator
    lateinit var btnContinue: Button
    lateinit var flViewSignin: FrameLayout
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_welcome_slides, container, false)
        unbinder = ButterKnife.bind(this, view)
        mViewPager.adapter = SlidesAdapter()
        mViewPagerIndicator.setViewPager(mViewPager)
        // The sign-in and join buttons are looked up and wired here directly rather than through
        // bound fields.
        view.findViewById<Button>(R.id.btn_sign_in).setOnClickListener { signIn(view) }
        view.findViewById<Button>(R.id.btn_join_a_meeting).setOnClickListener { showEnterUrl() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding drops ButterKnife's hold on the destroyed view hierarchy; onCreateView binds
        // again for the next one.
        unbinder?.unbind()
        unbinder = null
    }

    fun onClickGetStarted() {
        btnContinue.visibility = View.GONE
        flViewSignin.visibility = View.VISIBLE
        (activity as? OnBoardAuthActivity)?.askMicrophonePermission()
    }

    private fun signIn(view: View) {
        val email = view.findViewById<EditText>(R.id.et_sign_in_email).text.toString().trim()
        val password = view.findViewById<EditText>(R.id.et_sign_in_password).text.toString()
        val error = view.findViewById<TextView>(R.id.tv_sign_in_error)
        val progress = view.findViewById<View>(R.id.progress_sign_in)
        val button = view.findViewById<Button>(R.id.btn_sign_in)
        // Any earlier error is hidden first, so only the outcome of this attempt shows.
        error.visibility = View.GONE
        // The email is trimmed but the password is not. An email of only spaces therefore counts
        // as missing, while a password of spaces is sent as typed.
        if (email.isEmpty() || password.isEmpty()) {
            error.setText(R.string.sign_in_missing)
            error.visibility = View.VISIBLE
            return
        }
        progress.visibility = View.VISIBLE
        // Disabling the button stops a second token request from starting while this one is
        // pending; the callback enables it again on either outcome.
        button.isEnabled = false
        AppAuthUtils.getInstance().signIn(requireContext(), email, password) { ex ->
            progress.visibility = View.GONE
            button.isEnabled = true
            when {
                // The reply can arrive after the fragment has left its activity, so HomeActivity
                // is started only while the fragment is still added.
                ex == null -> if (isAdded) {
                    startActivity(Intent(requireContext(), HomeActivity::class.java))
                    requireActivity().finish()
                }
                else -> {
                    // Only INVALID_GRANT, the OAuth error for rejected password credentials, shows
                    // the wrong-password text; any other error shows the general failure text.
                    error.setText(if (ex == AuthorizationException.TokenRequestErrors.INVALID_GRANT) R.string.sign_in_wrong_password else R.string.sign_in_failed)
                    error.visibility = View.VISIBLE
                }
            }
        }
    }

    /** Shows the enter-URL screen over the tour. */
    fun showEnterUrl() {
        flEnterUrl.visibility = View.VISIBLE
        // The child is added only once. closeEnterUrl just hides the frame, so showing it again
        // reuses the same EnterUrlFragment with whatever was typed.
        if (childFragmentManager.findFragmentById(R.id.fl_enter_url_fragment) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fl_enter_url_fragment, EnterUrlFragment()).commit()
        }
    }

    /** Goes back from the enter-URL screen to the tour's sign-in controls. */
    fun closeEnterUrl() {
        flEnterUrl.visibility = View.GONE
    }

    /**
     * Each page is its own inflated view, which also serves as the page's key object. That is why
     * isViewFromObject compares by identity and destroyItem removes that same view.
     */
    private class SlidesAdapter : PagerAdapter() {
        private val slides = listOf(
            Triple(R.drawable.welcome_slide_1, R.string.welcome_slide_title_1, R.string.welcome_slide_text_1),
            Triple(R.drawable.welcome_slide_2, R.string.welcome_slide_title_2, R.string.welcome_slide_text_2),
            Triple(R.drawable.welcome_slide_3, R.string.welcome_slide_title_3, R.string.welcome_slide_text_3)
        )

        override fun getCount() = slides.size

        override fun isViewFromObject(view: View, any: Any) = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(R.layout.welcome_slide_item, container, false)
            view.findViewById<ImageView>(R.id.iv_slide_image).setImageResource(slides[position].first)
            view.findViewById<TextView>(R.id.tv_slide_title).setText(slides[position].second)
            view.findViewById<TextView>(R.id.tv_slide_text).setText(slides[position].third)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }
}
