/*
 * Scrolls itself horizontally. scrollX 0 shows only the content; scrollX equal to the total width
 * of the visible menu children shows the whole menu. Children are laid out side by side from x 0.
 * Drags set scrollX directly, while open(), close() and releases animate it with the OverScroller,
 * stepped in computeScroll. A companion WeakReference holds the row last opened, so a touch-down
 * on another row can close it without holding the row in memory. isOpen is true at any scrollX
 * above 0, including partway through a drag or an animation.
 */
package com.melreto.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import com.melreto.widget.R
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * List row whose first child is the content and whose other children are menu buttons hidden to
 * its right. Dragging left reveals them; it settles open or closed. Opening one row closes the
 * previously open one, a tap on the content of an open row closes it, and with autoClose (default)
 * a tap on a menu button closes it after the click.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {
    private val autoClose: Boolean
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout)
        autoClose = a.getBoolean(R.styleable.SwipeLayout_autoClose, true)
        a.recycle()
    }

    val isOpen: Boolean get() = scrollX > 0

    /**
     * Sum of the visible menu widths from the last measure pass, so it is 0 before the first
     * measure.
     */
    private val menuWidth: Int
        get() = (1 until childCount).map { getChildAt(it) }
            .filter { it.visibility != View.GONE }.sumOf { it.measuredWidth }

    fun open() = smoothTo(menuWidth)

    fun close() = smoothTo(0)

    private fun smoothTo(x: Int) {
        scroller.forceFinished(true)
        // Fixed 250 ms animation from the current scrollX, so a half-open row takes as long to
        // settle as a fully closed one.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        // Only opening records this row; closing leaves the reference in place, and a later
        // close() on that row animates by 0.
        if (x > 0) opened = WeakReference(this)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = getChildAt(0)
        // The row takes the content's height, and every menu child is stretched to that height.
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            val lp = menu.layoutParams
            // Menu children with a positive pixel width get exactly that width; MATCH_PARENT and
            // WRAP_CONTENT are negative constants, so those children measure at their natural
            // width.
            val widthSpec = if (lp.width > 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        // The row's own width comes from the content alone, so the menus sit past its right edge.
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Menus start at the content's right edge, outside the row's bounds until it scrolls.
            child.layout(x, 0, x + child.measuredWidth, child.measuredHeight)
            x += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                dragging = false
                scroller.forceFinished(true)
                // Closing any other open row on touch-down keeps a single row open through taps on
                // rows.
                opened?.get()?.takeIf { it !== this }?.close()
            }
            MotionEvent.ACTION_MOVE -> startDragIfNeeded(e)
            // Tap on an open row: with width 1000 and scrollX 300, x < 700 is on the content, so
            // the row closes and the up is consumed, leaving the content no click. On the menu the
            // button's click goes through, and autoClose posts the close to run after it.
            MotionEvent.ACTION_UP -> if (isOpen && !dragging) {
                if (e.x < width - scrollX) {
                    close()
                    return true
                }
                if (autoClose) post { close() }
            }
        }
        return dragging
    }

    private fun startDragIfNeeded(e: MotionEvent) {
        // A drag starts only when horizontal movement passes the touch slop and exceeds the
        // vertical movement, so vertical list scrolls pass through.
        if (!dragging && abs(e.x - downX) > slop && abs(e.x - downX) > abs(e.y - downY)) {
            dragging = true
            lastX = e.x
            // Asks ancestors, such as the list, not to take over this gesture.
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val wasDragging = dragging
                startDragIfNeeded(e)
                if (dragging) {
                    // On the first dragging move, a cancel is sent to View's own handling so that
                    // a press started on the row does not end in a click or long press.
                    if (!wasDragging) cancelPress(e)
                    // A finger moving left increases scrollX, clamped to 0..menuWidth: scrollX
                    // 100, lastX 500 and x 460 give 140.
                    scrollTo((scrollX + lastX - e.x).toInt().coerceIn(0, menuWidth), 0)
                    lastX = e.x
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Release settles at the nearer end: past half the menu width it opens,
                    // otherwise it closes.
                    if (scrollX > menuWidth / 2) open() else close()
                    return true
                }
                if (isOpen && e.actionMasked == MotionEvent.ACTION_UP) {
                    cancelPress(e)
                    close()
                    return true
                }
            }
        }
        // Other events go to View's own handling so the row stays clickable; true keeps the
        // gesture.
        super.onTouchEvent(e)
        return true
    }

    private fun cancelPress(e: MotionEvent) {
        val cancel = MotionEvent.obtain(e)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancel)
        cancel.recycle()
    }

    /**
     * A detached row is reset to closed, so it is closed if it is attached again.
     */
    override fun onDetachedFromWindow() {
        scroller.forceFinished(true)
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    private companion object {
        var opened: WeakReference<SwipeLayout>? = null
    }
}
