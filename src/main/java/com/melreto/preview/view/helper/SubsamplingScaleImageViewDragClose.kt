/*
 * Decodes a downloaded file into a bitmap no larger than needed, then hands it to the inherited
 * PhotoView, which supplies zoom and pan.
 */
package com.melreto.preview.view.helper

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import com.melreto.preview.tools.ui.PhoneUtil
import com.melreto.preview.view.photoview.PhotoView
import java.io.File
import java.util.concurrent.Executors

/**
 * Zoomable view for large still images: decodes the file at a reduced sample size, off the main thread.
 */
class SubsamplingScaleImageViewDragClose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PhotoView(context, attrs) {

    fun setImageFile(file: File) {
        // The limit is twice the screen size on each side, capped at 4096.
        val maxW = minOf(PhoneUtil.getPhoneWid(context) * 2, MAX_SIDE)
        val maxH = minOf(PhoneUtil.getPhoneHei(context) * 2, MAX_SIDE)
        decoder.execute {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            var sample = 1
            // The sample size doubles until both sides fit. A 6000×4000 image with a 2160×4096
            // limit ends at sample 4, which decodes to 1500×1000.
            while (bounds.outWidth / sample > maxW || bounds.outHeight / sample > maxH) sample *= 2
            val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            // The bitmap is set on the main thread through post.
            post { setImageBitmap(bitmap) }
        }
    }

    private companion object {
        const val MAX_SIDE = 4096
        /**
         * One thread shared by every instance, so decodes run one at a time in the order they were
         * submitted.
         */
        val decoder = Executors.newSingleThreadExecutor()
    }
}
