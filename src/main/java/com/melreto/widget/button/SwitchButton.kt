/*
 * Drives the whole look from one value, fraction, running from 0 (off) to 1 (on); onDraw blends
 * the track and knob outline colours and places the knob from it. Setting isOpened animates
 * fraction over 200 ms once the view is laid out, and jumps straight to the end value before that,
 * so a state given in XML shows without animation.
 */
package com.melreto.widget.button

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.melreto.widget.R

/**
 * On/off switch: a pill track in primaryColor when opened (offColor when not) with a white knob
 * that slides across. A tap flips isOpened before the click listener runs.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val primaryColor: Int
    private val primaryColorDark: Int
    private val offColor: Int
    private val offColorDark: Int
    private val ratioAspect: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    var isOpened: Boolean = false
        set(value) {
            // Ignoring an unchanged value keeps a repeated set from restarting the animation.
            if (field == value) return
            field = value
            // Cancelling first stops the old animation from still writing fraction; the new one
            // starts from wherever fraction stopped, so a quick double tap reverses smoothly.
            animator?.cancel()
            val target = if (value) 1f else 0f
            if (!isLaidOut) {
                fraction = target
                invalidate()
                return
            }
            animator = ValueAnimator.ofFloat(fraction, target).apply {
                duration = 200
                addUpdateListener {
                    fraction = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView)
        primaryColor = a.getColor(R.styleable.SwitchView_primaryColor, 0xFF14BDC8.toInt())
        primaryColorDark = a.getColor(R.styleable.SwitchView_primaryColorDark, primaryColor)
        offColor = a.getColor(R.styleable.SwitchView_offColor, 0xFFDCDEE0.toInt())
        offColorDark = a.getColor(R.styleable.SwitchView_offColorDark, offColor)
        ratioAspect = a.getFloat(R.styleable.SwitchView_ratioAspect, 0.6f)
        val opened = a.getBoolean(R.styleable.SwitchView_isOpened, false)
        a.recycle()
        // Runs before layout, so the XML state is applied at once; since the field starts false, a
        // false attribute changes nothing.
        isOpened = opened
        isClickable = true
    }

    override fun performClick(): Boolean {
        isOpened = !isOpened
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width defaults to 48 dp and height to width times ratioAspect: with 0.6 at density 3
        // that is 144 by 86 px, unless the parent's specs force other sizes.
        val width = resolveSize((48 * resources.displayMetrics.density).toInt(), widthMeasureSpec)
        setMeasuredDimension(width, resolveSize((width * ratioAspect).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        paint.style = Paint.Style.FILL
        paint.color = ColorUtils.blendARGB(offColor, primaryColor, fraction)
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        val inset = h * 0.08f
        val radius = h / 2 - inset
        // The knob centre moves from h/2 to width - h/2; for width 144 and h 86 it goes from 43 to
        // 101.
        val cx = h / 2 + (width - h) * fraction
        paint.color = Color.WHITE
        canvas.drawCircle(cx, h / 2, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = resources.displayMetrics.density / 2
        paint.color = ColorUtils.blendARGB(offColorDark, primaryColorDark, fraction)
        canvas.drawCircle(cx, h / 2, radius, paint)
    }
}
