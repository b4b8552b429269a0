/*
 * A Coil transformation that crops a bitmap to a centred circle whose diameter is the shorter
 * edge, then draws a coloured ring on its rim. It first paints an opaque disc and then draws the
 * source with SRC_IN, so source pixels survive only inside the disc. After that it draws the
 * stroke with the transfer mode cleared. cacheKey, equals and hashCode all depend on strokeWidth
 * and strokeColor, so two instances with the same values count as the same transformation.
 */
package com.melreto.base.ui.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import coil.transform.Transformation

class CircleCropStrokeTransformation(
    val strokeWidth : Float,
    val strokeColor : Int
) : Transformation {
    override val cacheKey: String = "${javaClass.name}-$strokeWidth,$strokeColor"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // A 200x100 input gives minEdge 100, a 100x100 output and radius 50.
        val minEdge = Math.min(input.width, input.height)
        val radius = minEdge / 2F

        val output = Bitmap.createBitmap(
            minEdge, minEdge,
            input.safeConfig
        )
        val paintCanvas = output.let { Canvas(it) }
        paintCanvas.drawCircle(radius, radius, radius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The offsets centre the source on the disc. For a 200x100 input, left is 50 - 100 = -50
        // and top is 50 - 50 = 0, so only the middle 100 columns are kept.
        paintCanvas.drawBitmap(input, radius - input.width / 2F, radius - input.height / 2F, paint)

        paint.isAntiAlias = true
        paint.xfermode = null
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        // A stroke is centred on its path, so the radius is inset by half the width. With width 4
        // the ring spans radius 46 to 50 and stays inside the bitmap.
        paintCanvas.drawCircle(radius, radius, radius - strokeWidth / 2, paint)
        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleCropStrokeTransformation &&
            other.strokeWidth == strokeWidth && other.strokeColor == strokeColor
    }

    override fun hashCode(): Int {
        return (javaClass.hashCode() * 31 + strokeWidth.hashCode()) * 31 + strokeColor
    }

    /**
     * Falls back to ARGB_8888 when the input reports no config.
     */
    internal val Bitmap.safeConfig: Bitmap.Config
        get() = config ?: Bitmap.Config.ARGB_8888
}
