/*
 * On each draw it builds a path, either a centred circle or a rounded rectangle, draws the image
 * clipped to it, then strokes the same path as the border. The rectangle is inset by half the
 * border width so the centred stroke stays inside the view.
 */
package com.melreto.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.melreto.widget.R

/**
 * Image clipped to a circle (type 1) or to a rectangle with rounded corners (type 0: corner_radius,
 * or a radius per corner), with an optional border.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val circle: Boolean
    private val radii: FloatArray
    private val borderWidth: Float
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        circle = a.getInt(R.styleable.RoundImageView_type, 0) == 1
        val r = a.getDimension(R.styleable.RoundImageView_corner_radius, 0f)
        // Each corner falls back to corner_radius, so one value rounds all four and per-corner
        // values override it.
        val lt = a.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, r)
        val rt = a.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, r)
        val rb = a.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, r)
        val lb = a.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, r)
        // Path wants an x and y radius per corner, clockwise from top-left, so each value appears
        // twice.
        radii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
        borderWidth = a.getDimension(R.styleable.RoundImageView_border_width, 0f)
        border.color = a.getColor(R.styleable.RoundImageView_border_color, 0)
        border.strokeWidth = borderWidth
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        rect.inset(borderWidth / 2, borderWidth / 2)
        path.reset()
        // Diameter is the shorter inset side: a 100 by 80 view with a 4 px border gives radius 38,
        // centred at 50, 40.
        if (circle) path.addCircle(width / 2f, height / 2f, minOf(rect.width(), rect.height()) / 2, Path.Direction.CW)
        else path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        // Stroked after restore so the clip does not cut off the outer half of the border.
        if (borderWidth > 0) canvas.drawPath(path, border)
    }
}
