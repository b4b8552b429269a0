/*
 * Keeps a start digit string and an end digit string of equal length, plus a fraction from 0 to 1
 * driven by a 1500 ms ValueAnimator; onDraw places every column from that fraction. The view is
 * one '0' width per target digit wide and one font row high. A clip shows only that row, so digits
 * rolling in from below or out above are cut off.
 */
package com.melreto.widget.textview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.melreto.widget.R

/**
 * Number whose digits roll upwards, each in its own column, from one value to another. Colours
 * (colour resources) are used per digit in turn.
 */
class MultiScrollNumber @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var colors = intArrayOf(Color.BLACK)
    private var fromText = "0"
    private var toText = "0"
    private var fraction = 1f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiScrollNumber)
        paint.textSize = a.getDimension(R.styleable.MultiScrollNumber_number_size, 16 * resources.displayMetrics.scaledDensity)
        val primary = a.getInt(R.styleable.MultiScrollNumber_primary_number, 0)
        val target = a.getInt(R.styleable.MultiScrollNumber_target_number, 0)
        a.recycle()
        // With both attributes at 0 no animation starts and the view shows "0".
        if (primary != 0 || target != 0) setNumber(primary, target)
    }

    fun setNumber(number: Int) = setNumber(0, number)

    fun setNumber(from: Int, to: Int) {
        toText = to.toString()
        // The start value is zero-padded or cut to its last digits to match the target length: 7
        // to 1234 starts from "0007", and 98765 to 12 starts from "65".
        fromText = from.toString().padStart(toText.length, '0').takeLast(toText.length)
        // Cancelling stops an older animation from writing to the fraction.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        // Layout is requested because the digit count, and with it the width, may change.
        requestLayout()
    }

    fun setTextSize(px: Int) {
        paint.textSize = px.toFloat()
        requestLayout()
    }

    fun setTextColors(colorRes: IntArray) {
        // An empty array keeps the current colours; the entries are colour resource ids, resolved
        // at this call.
        colors = colorRes.map { ContextCompat.getColor(context, it) }.toIntArray().takeIf { it.isNotEmpty() } ?: colors
        invalidate()
    }

    fun setTextFont(assetPath: String) {
        paint.typeface = Typeface.createFromAsset(context.assets, assetPath)
        requestLayout()
    }

    /**
     * Every column takes the width of '0'.
     */
    private fun digitWidth() = paint.measureText("0")

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        setMeasuredDimension(
            resolveSize((digitWidth() * toText.length).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((fm.descent - fm.ascent).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDetachedFromWindow() {
        // end() jumps to the final value, so the view shows the target rather than a frozen
        // in-between state.
        animator?.end()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val rowHeight = fm.descent - fm.ascent
        val baseline = paddingTop - fm.ascent
        val w = digitWidth()
        canvas.save()
        canvas.clipRect(paddingLeft.toFloat(), paddingTop.toFloat(), width - paddingRight.toFloat(), paddingTop + rowHeight)
        for (i in toText.indices) {
            // A non-digit character, such as a minus sign, counts as 0 in the start string and is
            // drawn without moving in the target string.
            val start = fromText[i].digitToIntOrNull() ?: 0
            val end = toText[i].digitToIntOrNull()
            paint.color = colors[i % colors.size]
            val x = paddingLeft + w * (i + 0.5f)
            if (end == null) {
                canvas.drawText(toText[i].toString(), x, baseline, paint)
                continue
            }
            // Digits always roll upwards through 0..9, wrapping past 9. Start 8 and end 3 take
            // (3-8+10)%10 = 5 steps, so at fraction 0.5 the position is 10.5: a 0 shifted half a
            // row up, with a 1 below it.
            val position = start + ((end - start + 10) % 10) * fraction
            val digit = position.toInt()
            val offset = (position - digit) * rowHeight
            canvas.drawText((digit % 10).toString(), x, baseline - offset, paint)
            // The next digit is drawn one row lower, so it enters from below as the current one
            // leaves above.
            if (offset > 0) canvas.drawText(((digit + 1) % 10).toString(), x, baseline - offset + rowHeight, paint)
        }
        canvas.restore()
    }
}
