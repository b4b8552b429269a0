/*
 * An image span that draws alignment value 2 itself, placing the drawable's vertical centre on the
 * middle of the text's ascent and descent; any other alignment uses ImageSpan's own drawing.
 */
package com.melreto.core.utils.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An ImageSpan whose ALIGN_CENTER (2) centres the image on the text on every Android version.
 */
class MyImageSpan(context: Context, resourceId: Int, verticalAlignment: Int) :
    ImageSpan(context, resourceId, verticalAlignment) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (verticalAlignment != ALIGN_CENTER) return super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        val d = drawable
        val fm = paint.fontMetricsInt
        canvas.save()
        // With y 50, ascent -28, descent 8 and a 24 px drawable, the top goes to 50 - 10 - 12 =
        // 28.
        canvas.translate(x, (y + (fm.ascent + fm.descent) / 2 - d.bounds.height() / 2).toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    private companion object {
        const val ALIGN_CENTER = 2
    }
}
