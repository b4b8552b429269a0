/*
 * Moves its content with scrollY, kept between 0 and the header's measured height, so the header
 * slides off the top while the other children follow it up. Three inputs change scrollY: drags
 * that start on the visible header (onInterceptTouchEvent, then onTouchEvent), nested scrolls and
 * flings from a scrolling view inside (onNestedPreScroll, onNestedPreFling), and flings that the
 * OverScroller steps through in computeScroll. Every path ends in scrollTo, which clamps the value
 * to that range.
 */
package com.melreto.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.OverScroller
import kotlin.math.abs

/**
 * Vertical page with a header that scrolls away: the first child is the header, the children after
 * it stay stacked below it, and the last child gets the height left on screen once the header is
 * gone (typically a tab strip over a pager). Drags on the header, and scrolls of lists inside the
 * last child, first move the header out (or, at the list's top, back in).
 */
class HeaderScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val scroller = OverScroller(context)
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var velocity: VelocityTracker? = null
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    /**
     * With one child or none there is no header to scroll away, so the range is 0.
     */
    private val maxScroll: Int
        get() = if (childCount > 1) getChildAt(0).measuredHeight else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount < 2) return
        // Children above the last are re-measured with unbounded height, so they keep their
        // natural size even though this layout fills its parent.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var fixed = 0
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, unspecified)
            // The header (index 0) is left out of the fixed height because it scrolls away.
            // Example: 2000 px of inner height and a 100 px tab strip leave 1900 px for the last
            // child, which exactly fills the view once the header is gone.
            if (i > 0) fixed += child.measuredHeight
        }
        // maxOf keeps the height from going negative when the fixed children are taller than the
        // view.
        val rest = maxOf(0, measuredHeight - paddingTop - paddingBottom - fixed)
        measureChild(getChildAt(childCount - 1), widthMeasureSpec, MeasureSpec.makeMeasureSpec(rest, MeasureSpec.EXACTLY))
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y.coerceIn(0, maxScroll))
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    private fun fling(velocityY: Int) {
        // The fling moves only vertically, within 0..maxScroll.
        scroller.fling(0, scrollY, 0, velocityY, 0, 0, 0, maxScroll)
        postInvalidateOnAnimation()
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
        nestedScrollAxes and SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Scrolling up (dy > 0) hides the header first. Scrolling down reveals it only once the
        // inner view is at its top, so the list scrolls back before the header returns.
        // consumed[1] reports only what survived the clamp: dy 80 with 30 px left consumes 30 and
        // leaves 50 for the inner view.
        if (dy > 0 && scrollY < maxScroll || dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)) {
            val before = scrollY
            scrollBy(0, dy)
            consumed[1] = scrollY - before
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Flings follow the same rule; returning true stops the inner view from flinging as well.
        if (velocityY > 0 && scrollY < maxScroll || velocityY < 0 && scrollY > 0 && !target.canScrollVertically(-1)) {
            fling(velocityY.toInt())
            return true
        }
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = e.y
                lastY = e.y
                dragging = false
                // A new touch stops any running fling.
                scroller.forceFinished(true)
            }
            // downY < maxScroll - scrollY means the touch landed on the part of the header still
            // on screen; drags on the content below are left to the children.
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(e.y - downY) > slop && downY < maxScroll - scrollY) {
                dragging = true
                lastY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The tracker is created on the first event and released on up or cancel.
        val tracker = velocity ?: VelocityTracker.obtain().also { velocity = it }
        tracker.addMovement(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = e.y
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(e.y - downY) > slop) dragging = true
                // A finger moving up gives a positive dy, which scrolls the header out.
                val dy = (lastY - e.y).toInt()
                if (dragging && dy != 0) {
                    scrollBy(0, dy)
                    // lastY moves by the whole-pixel amount applied, so fractional movement
                    // carries over into the next move.
                    lastY -= dy
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    tracker.computeCurrentVelocity(1000)
                    // The velocity is negated because an upward finger has a negative yVelocity
                    // but must increase scrollY.
                    fling(-tracker.yVelocity.toInt())
                }
                dragging = false
                tracker.recycle()
                velocity = null
            }
        }
        // Always returning true keeps the rest of the gesture coming to this view.
        return true
    }
}
