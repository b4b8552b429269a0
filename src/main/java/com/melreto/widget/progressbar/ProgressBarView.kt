package com.melreto.widget.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.melreto.widget.R

/**
 * Ring progress of progress out of max, with the percentage written inside when showTextProgress
 * is set.
 */
class ProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val max: Int
    private val ringColor: Int
    private val progressColor: Int
    private val ringWidth: Float
    private val showText: Boolean
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var progress = 0

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView)
        max = a.getInt(R.styleable.ProgressBarView_max, 100).coerceAtLeast(1)
        ringColor = a.getColor(R.styleable.ProgressBarView_ringColor, 0xFFE9E9E9.toInt())
        progressColor = a.getColor(R.styleable.ProgressBarView_ringProgressColor, 0xFF00A6AC.toInt())
        ringWidth = a.getDimension(R.styleable.ProgressBarView_ringWidth, 2 * density)
        showText = a.getBoolean(R.styleable.ProgressBarView_showTextProgress, false)
        a.recycle()
        paint.textAlign = Paint.Align.CENTER
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - ringWidth / 2
        val cx = width / 2f
        val cy = height / 2f
        rect.set(cx - r, cy - r, cx + r, cy + r)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringWidth
        paint.color = ringColor
        canvas.drawCircle(cx, cy, r, paint)
        paint.color = progressColor
        canvas.drawArc(rect, -90f, 360f * progress / max, false, paint)
        if (showText) {
            paint.style = Paint.Style.FILL
            paint.textSize = r * 0.6f
            canvas.drawText("${progress * 100 / max}%", cx, cy - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }
}
