/*
 * Draws one dot per page of the attached pager and fills the current page's dot. setViewPager
 * registers the view as the pager's page listener, and onPageSelected moves currentPage and
 * redraws. Both the size and the spacing come from radius, because each dot gets a slot three
 * radii wide.
 */
package com.valrefen.convergence.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.valrefen.convergencemeetings.R

/**
 * A row of dots, one a page of the ViewPager it is set to, with the current page's dot filled.
 */
class CirclePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs), ViewPager.OnPageChangeListener {
    private var viewPager: ViewPager? = null
    var currentPage = 0
        private set
    private val radius = 4 * resources.displayMetrics.density
    private val selected = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.indicator_selected) }
    private val unselected = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.indicator_unselected) }

    fun setViewPager(pager: ViewPager) {
        // Detaching from the previous pager stops its page changes from moving this row's filled
        // dot.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        currentPage = pager.currentItem
        pager.addOnPageChangeListener(this)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = viewPager?.adapter?.count ?: 0
        // Three radii per page plus padding: for example, 5 pages at density 2 (radius 8) want 120
        // px, and resolveSize limits that to what the parent allows.
        val width = (count * 3 * radius + paddingLeft + paddingRight).toInt()
        val height = (2 * radius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // With no pager or adapter, nothing is drawn.
        val count = viewPager?.adapter?.count ?: return
        val step = 3 * radius
        // This centres the row: with a width of 200, 5 pages and a step of 24, the first dot's
        // centre is (200 - 120) / 2 + 12 = 52.
        val left = (width - count * step) / 2 + step / 2
        for (page in 0 until count) {
            canvas.drawCircle(left + page * step, height / 2f, radius, if (page == currentPage) selected else unselected)
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
