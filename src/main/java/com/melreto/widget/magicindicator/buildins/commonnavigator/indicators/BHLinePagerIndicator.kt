/*
 * Draws a rounded bar along the bottom edge, with its ends interpolated between two titles'
 * positions as the pager scrolls. The host supplies the positions through onPositionDataProvide.
 * Each onPageScrolled recomputes the bar's rectangle and paint, and onDraw only paints that
 * rectangle.
 */
package com.melreto.widget.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * Rounded line under the selected title that slides with the pager. Mode 0 spans the title,
 * mode 1 the title's text and mode 2 is lineWidth long; xOffset trims both ends in modes 0 and 1.
 * Several colours are drawn as a gradient along the line.
 */
class BHLinePagerIndicator(context: Context?) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var xOffset = 0f
    /**
     * Null entries are skipped when painting. One remaining colour paints solid, and two or more
     * paint a horizontal gradient.
     */
    var colors: Array<Int?> = emptyArray()
    private var positions: List<IPagerIndicator.Position> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = Array(colors.size) { colors[it] }
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of half the height gives round ends. Nothing is drawn until a scroll event has
        // set the rectangle.
        if (!rect.isEmpty) canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint)
    }

    /**
     * For a title spanning 0..100: exact mode with lineWidth 30 gives 35..65, and edge mode with
     * xOffset 10 gives 10..90. Exact mode ignores xOffset.
     */
    private fun left(p: IPagerIndicator.Position): Float = when (mode) {
        MODE_EXACTLY -> p.left + (p.width() - lineWidth) / 2
        MODE_WRAP_CONTENT -> p.contentLeft + xOffset
        else -> p.left + xOffset
    }

    private fun right(p: IPagerIndicator.Position): Float = when (mode) {
        MODE_EXACTLY -> left(p) + lineWidth
        MODE_WRAP_CONTENT -> p.contentRight - xOffset
        else -> p.right - xOffset
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Out-of-range positions clamp to the first or last title. On the last title, next equals
        // current, so the bar stays put.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        // Linear interpolation: lefts of 10 and 110 at offset 0.5 give 60.
        val l = left(current) + (left(next) - left(current)) * positionOffset
        val r = right(current) + (right(next) - right(current)) * positionOffset
        rect.set(l, height - lineHeight, r, height.toFloat())
        val values = colors.filterNotNull()
        // The gradient is rebuilt from l to r on every event, so the colours stretch over the
        // bar's current span. With no colours, the shader is cleared and the paint keeps its last
        // colour.
        paint.shader = if (values.size > 1) LinearGradient(l, 0f, r, 0f, values.toIntArray(), null, Shader.TileMode.CLAMP) else null
        if (values.size == 1) paint.color = values[0]
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<IPagerIndicator.Position>) {
        positions = dataList
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
