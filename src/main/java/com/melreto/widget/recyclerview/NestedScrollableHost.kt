package com.melreto.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.melreto.widget.R
import kotlin.math.abs

/**
 * Wraps a scrolling child placed inside a ViewPager2, so that a drag along the child's direction
 * moves the child until it reaches its end, and only then the pager. sameDirectionWithParent
 * (default true) says the child scrolls the pager's way; false means across it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val sameDirection: Boolean
    private var startX = 0f
    private var startY = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollableHost)
        sameDirection = a.getBoolean(R.styleable.NestedScrollableHost_sameDirectionWithParent, true)
        a.recycle()
    }

    private fun pager(): ViewPager2? {
        var v = parent
        while (v != null && v !is ViewPager2) v = v.parent
        return v as ViewPager2?
    }

    private fun childCanScroll(horizontal: Boolean, delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        val direction = if (delta > 0) -1 else 1
        return if (horizontal) child.canScrollHorizontally(direction) else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val pager = pager() ?: return super.onInterceptTouchEvent(e)
        val horizontal = (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) == sameDirection
        if (!childCanScroll(horizontal, -1f) && !childCanScroll(horizontal, 1f)) {
            return super.onInterceptTouchEvent(e)
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val along = if (horizontal) abs(dx) > abs(dy) else abs(dy) > abs(dx)
                    parent.requestDisallowInterceptTouchEvent(
                        along && childCanScroll(horizontal, if (horizontal) dx else dy)
                    )
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
