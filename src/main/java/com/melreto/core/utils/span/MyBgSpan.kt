/*
 * A span that reserves room for its text plus both paddings, then paints a filled rounded box of
 * that width behind the text and draws the text inset by the left padding. The box runs from the
 * font's ascent to its descent around whichever baseline is chosen, so it hugs the glyphs rather
 * than the whole line.
 */
package com.melreto.core.utils.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws its text on a rounded background with side padding, like a small tag.
 */
class MyBgSpan : ReplacementSpan() {

    private var bgColor = Color.TRANSPARENT
    private var radius = 0f
    private var paddingLeft = 0f
    private var paddingRight = 0f
    private var alignCenter = false

    fun setBgColor(color: Int) = apply { bgColor = color }
    fun setRadius(radius: Float) = apply { this.radius = radius }
    fun setPaddingLeft(padding: Float) = apply { paddingLeft = padding }
    fun setPaddingRight(padding: Float) = apply { paddingRight = padding }

    /** Centres the tag in the line height instead of sitting on the baseline. */
    fun setShowAlignCenter() = apply { alignCenter = true }

    /**
     * fm is never written, so the span leaves the line metrics alone; for example, 40.4 px of text
     * with 8 px padding on each side rounds to 56.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + paddingLeft + paddingRight).roundToInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetrics
        // When centred, the middle of ascent and descent is placed at the line's middle; with top
        // 0, bottom 60, ascent -30 and descent 8 the baseline is 30 + 11 = 41, giving a box from
        // 11 to 49.
        val baseline = if (alignCenter) (top + bottom) / 2f - (fm.ascent + fm.descent) / 2 else y.toFloat()
        val width = getSize(paint, text, start, end, null)
        // The paint is shared with the rest of the layout, so its colour is put back before the
        // text is drawn.
        val textColor = paint.color
        paint.color = bgColor
        canvas.drawRoundRect(RectF(x, baseline + fm.ascent, x + width, baseline + fm.descent), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + paddingLeft, baseline, paint)
    }
}
