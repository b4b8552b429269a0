/*
 * Fills a triangle spanning the view, with its base along one edge and its tip at the middle of
 * the opposite edge. The direction and colour are read once from XML attributes, and each draw
 * rebuilds one reused path from the current size.
 */
package com.melreto.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.melreto.widget.R

/**
 * Filled triangle across the view, its tip pointing to tv_arrow_dir (0 top, 1 bottom, 2 left,
 * 3 right), in tv_bg_color.
 */
class TriangleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val direction: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        // Values other than 1, 2 and 3, the default 0 among them, take the else branch, which
        // points the tip up.
        direction = a.getInt(R.styleable.TriangleView_tv_arrow_dir, 0)
        paint.color = a.getColor(R.styleable.TriangleView_tv_bg_color, 0xFFFFFFFF.toInt())
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The path is kept between draws, so this clears the previous triangle before a new one is
        // added.
        path.reset()
        when (direction) {
            1 -> { path.moveTo(0f, 0f); path.lineTo(w, 0f); path.lineTo(w / 2, h) }
            2 -> { path.moveTo(w, 0f); path.lineTo(w, h); path.lineTo(0f, h / 2) }
            3 -> { path.moveTo(0f, 0f); path.lineTo(0f, h); path.lineTo(w, h / 2) }
            else -> { path.moveTo(0f, h); path.lineTo(w, h); path.lineTo(w / 2, 0f) }
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
