package com.valrefen.convergencemeetings.tour.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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

/**
 * Pages through the welcome slides; Get started moves on to the sign-in controls.
 */
class WelcomeSlidesFragment : Fragment() {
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
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    fun onClickGetStarted() {
        btnContinue.visibility = View.GONE
        flViewSignin.visibility = View.VISIBLE
    }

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
