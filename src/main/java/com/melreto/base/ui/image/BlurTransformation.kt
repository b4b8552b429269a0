package com.melreto.base.ui.image

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil blur: the image is shrunk by the radius and drawn back at full size with filtering, so each
 * output pixel blends about radius x radius input pixels.
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Float = 10f
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val factor = radius.coerceAtLeast(1f)
        val small = Bitmap.createScaledBitmap(
            input,
            (input.width / factor).toInt().coerceAtLeast(1),
            (input.height / factor).toInt().coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = cacheKey.hashCode()
}
