/*
 * Builds a GradientDrawable from attributes in init and sets it as its own background. After that
 * only the drawable and the measured size change: onMeasure squares the view when the text has at
 * most one character, and onSizeChanged sets the corner radius once the height is known.
 */
package com.melreto.widget.tablayout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.widget.R

/**
 * Unread badge: text on a rounded, optionally outlined background. It can be kept square (a
 * circle for one digit) and its corners can be half its height.
 */
class MsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val shape = GradientDrawable()
    private val cornerRadius: Float
    private val radiusHalfHeight: Boolean
    private val widthHeightEqual: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsgView)
        shape.setColor(a.getColor(R.styleable.MsgView_mv_backgroundColor, 0xFFF94B4B.toInt()))
        shape.setStroke(
            a.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0),
            a.getColor(R.styleable.MsgView_mv_strokeColor, 0)
        )
        cornerRadius = a.getDimension(R.styleable.MsgView_mv_cornerRadius, 0f)
        radiusHalfHeight = a.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false)
        widthHeightEqual = a.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false)
        a.recycle()
        gravity = Gravity.CENTER
        background = shape
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Empty text also qualifies; longer text keeps the width measured for it.
        if (widthHeightEqual && text.length <= 1) {
            // The larger side is used so the text is not cut: a 30x40 measure becomes 40x40.
            val size = maxOf(measuredWidth, measuredHeight)
            setMeasuredDimension(size, size)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This runs on every size change, so the half-height radius follows the current height.
        shape.cornerRadius = if (radiusHalfHeight) h / 2f else cornerRadius
    }
}
