/*
 * A frame layout that takes over a mostly vertical, single-finger drag from its child once a close
 * listener is set and no visible child PhotoView is zoomed. While the drag lasts it moves itself
 * with the finger and reports progress. On release it either calls the exit callback or animates
 * back to its place and reports zero.
 */
package com.melreto.preview.view.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.melreto.preview.view.photoview.PhotoView
import kotlin.math.abs
import kotlin.math.min

/**
 * Lets the user drag an unzoomed image up or down to close the preview.
 */
class FingerDragHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var onDrag: ((Float) -> Unit)? = null
    private var onExit: (() -> Unit)? = null

    /** onDrag gets how far the drag has gone, 0 to 1; onExit runs when it is let go far enough. */
    fun setOnDragCloseListener(onDrag: (Float) -> Unit, onExit: () -> Unit) {
        this.onDrag = onDrag
        this.onExit = onExit
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Without a listener, touches go through to the children untouched.
        if (onExit == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = abs(ev.rawY - downY)
                // Moving 40 px down and 15 px across is taken over if 40 exceeds the touch slop,
                // since 40 > 2 × 15. A two-finger move or a zoomed image leaves the gesture to the
                // child.
                return ev.pointerCount == 1 && dy > touchSlop && dy > abs(ev.rawX - downX) * 2 && !childZoomed()
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val dy = ev.rawY - downY
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Follows the finger both upward and downward.
                translationY = dy
                // Progress reaches 1 at half the view height; 300 px on a 1200 px view gives 0.5.
                onDrag?.invoke(min(1f, abs(dy) / (height / 2f)))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing beyond a fifth of the height closes the preview; on a 1200 px view
                // that means more than 240 px.
                if (abs(dy) > height / 5f) {
                    onExit?.invoke()
                } else {
                    animate().translationY(0f)
                    onDrag?.invoke(0f)
                }
            }
        }
        // Returns true so the rest of the gesture keeps arriving here after interception.
        return true
    }

    /**
     * A scale above 1.01 counts as zoomed, so an image reset to scale 1 does not block the drag.
     */
    private fun childZoomed(): Boolean =
        (0 until childCount).map { getChildAt(it) }.any { it is PhotoView && it.visibility == VISIBLE && it.scale > 1.01f }
}
