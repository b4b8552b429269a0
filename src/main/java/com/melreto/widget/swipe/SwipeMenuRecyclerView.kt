/*
 * Closes open SwipeLayout rows on each touch-down, and swallows that touch when a row other than
 * the touched one was open.
 */
package com.melreto.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.melreto.widget.R

/**
 * List of SwipeLayout rows. Touching the list closes any open row; unless enableTouchAlways is set,
 * that touch does nothing else.
 */
class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val enableTouchAlways: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuRecyclerView)
        enableTouchAlways = a.getBoolean(R.styleable.SwipeMenuRecyclerView_enableTouchAlways, false)
        a.recycle()
    }

    /**
     * Checks only attached children that are themselves SwipeLayout rows.
     */
    private fun openRows() = (0 until childCount).mapNotNull { getChildAt(it) as? SwipeLayout }.filter { it.isOpen }

    fun closeMenus() = openRows().forEach { it.close() }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val touched = findChildViewUnder(e.x, e.y)
            // The touched row is left out, so a drag on a row that is already open can carry on.
            val others = openRows().filter { it !== touched }
            others.forEach { it.close() }
            // Intercepting gives the whole gesture to the list, so it reaches no row.
            if (others.isNotEmpty() && !enableTouchAlways) return true
        }
        return super.onInterceptTouchEvent(e)
    }
}
