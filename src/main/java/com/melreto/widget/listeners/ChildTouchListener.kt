package com.melreto.widget.listeners

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * For a list nested in a clickable row: a tap on the list's empty space clicks the row. Taps on
 * the list's own items and all scrolling are left to the list.
 */
class ChildTouchListener(private val row: View) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (abs(event.x - downX) < slop && abs(event.y - downY) < slop && !onChild(v, event)) {
                    row.performClick()
                }
            }
        }
        return false
    }

    private fun onChild(v: View, event: MotionEvent): Boolean {
        if (v !is ViewGroup) return false
        for (i in 0 until v.childCount) {
            val c = v.getChildAt(i)
            if (c.visibility == View.VISIBLE && event.x >= c.left && event.x < c.right && event.y >= c.top && event.y < c.bottom) {
                return true
            }
        }
        return false
    }
}
