package com.melreto.base.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object ImageUtils {

    /**
     * The bitmap as JPEG bytes, lowering the quality step by step until they fit in maxKb
     * kilobytes (or the lowest quality is reached).
     */
    @JvmStatic
    fun bitmap2Bytes(bitmap: Bitmap, maxKb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > maxKb * 1024 && quality > 10) {
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }
}
