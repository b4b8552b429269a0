/*
 * Rounds a bitmap Glide has loaded. transform centre-crops it to the requested size, then paints
 * it through a rounded-rectangle path onto a new bitmap from the pool, so the corners come out
 * transparent. The id built from the four radii feeds the disk cache key, equals and hashCode,
 * which keeps Glide's cached results for different radii apart.
 */
package com.melreto.base.utils.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transform: centre-crops to the target size and rounds each corner with its own radius
 * (pixels, in the order top-left, top-right, bottom-right, bottom-left).
 */
class RoundedCornersTransform(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomRight: Float,
    private val bottomLeft: Float
) : BitmapTransformation() {

    /**
     * Two transforms with the same radii get the same id and so reuse each other's cached output;
     * 8, 8, 0, 0 and 0, 0, 8, 8 give different ids.
     */
    private val id = "${javaClass.name}-$topLeft-$topRight-$bottomRight-$bottomLeft"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // ARGB_8888 keeps an alpha channel, so the cut-off corners stay see-through.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = Path()
        // The array holds an x and a y radius for each corner, clockwise from top-left, so equal
        // pairs give circular arcs.
        path.addRoundRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransform && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
