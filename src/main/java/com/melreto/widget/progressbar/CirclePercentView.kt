package com.melreto.widget.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.melreto.widget.R

/**
 * Small ring showing a percentage: a background circle and an arc from the top, in the progress
 * colour or, with cp_IsGradient, blending from cp_StartColor to cp_EndColor.
 */
class CirclePercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val bgColor: Int
    private val progressColor: Int
    private val gradient: Boolean
    private val startColor: Int
    private val endColor: Int
    private val radius: Float
    private val stroke: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private var percentage = 0f

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView)
        bgColor = a.getColor(R.styleable.CirclePercentView_cp_BgColor, 0xFFE9E9E9.toInt())
        progressColor = a.getColor(R.styleable.CirclePercentView_cp_ProgressColor, 0xFF14BDC8.toInt())
        gradient = a.getBoolean(R.styleable.CirclePercentView_cp_IsGradient, false)
        startColor = a.getColor(R.styleable.CirclePercentView_cp_StartColor, progressColor)
        endColor = a.getColor(R.styleable.CirclePercentView_cp_EndColor, progressColor)
        radius = a.getDimension(R.styleable.CirclePercentView_cp_Radius, 0f)
        a.recycle()
        stroke = 2 * density
    }

    /** percentage is 0..100. */
    fun setPercentage(percentage: Float) {
        this.percentage = percentage.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = (if (radius > 0) radius else minOf(width, height) / 2f) - stroke / 2
        val cx = width / 2f
        val cy = height / 2f
        rect.set(cx - r, cy - r, cx + r, cy + r)
        paint.strokeWidth = stroke
        paint.shader = null
        paint.color = bgColor
        canvas.drawCircle(cx, cy, r, paint)
        if (gradient) {
            paint.shader = SweepGradient(cx, cy, intArrayOf(startColor, endColor, startColor), null)
            canvas.save()
            canvas.rotate(-90f, cx, cy)
            canvas.drawArc(rect, 0f, 360f * percentage / 100f, false, paint)
            canvas.restore()
        } else {
            paint.color = progressColor
            canvas.drawArc(rect, -90f, 360f * percentage / 100f, false, paint)
        }
    }
}
