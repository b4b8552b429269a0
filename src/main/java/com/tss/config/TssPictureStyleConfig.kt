/*
 * Holds the PictureSelector configuration. getStyle builds a white title bar, list and bottom bar,
 * with the accent colour for selected states. getCompressFileEngine runs Luban on the picked
 * files. getCropFileEngine replaces the crop screen with a background centre-square crop, and
 * returns its result to the calling fragment the way an activity result would arrive. The three
 * factories work independently of each other.
 */
package com.tss.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import kotlin.concurrent.thread
import kotlin.math.min

/**
 * PictureSelector setup shared by every picker: the app's light look, Luban compression and a
 * square crop.
 */
object TssPictureStyleConfig {

    private val ACCENT = Color.parseColor("#14BDC8")
    private val TEXT = Color.parseColor("#03111B")
    private val GREY = Color.parseColor("#9B9B9B")

    @JvmStatic
    fun getStyle(context: Context): PictureSelectorStyle = PictureSelectorStyle().apply {
        titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = Color.WHITE
            titleTextColor = TEXT
            titleCancelTextColor = TEXT
            titleLeftBackResource = R.drawable.ps_ic_black_back
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            isDisplayTitleBarLine = true
        }
        selectMainStyle = SelectMainStyle().apply {
            statusBarColor = Color.WHITE
            isDarkStatusBarBlack = true
            mainListBackgroundColor = Color.WHITE
            selectBackground = R.drawable.ps_checkbox_selector
            selectNormalTextColor = GREY
            selectTextColor = ACCENT
            setSelectText(R.string.ps_done_front_num)
        }
        bottomBarStyle = BottomNavBarStyle().apply {
            bottomNarBarBackgroundColor = Color.WHITE
            bottomPreviewNormalTextColor = GREY
            bottomPreviewSelectTextColor = ACCENT
            bottomOriginalTextColor = TEXT
            bottomEditorTextColor = TEXT
            isCompleteCountTips = false
        }
    }

    /**
     * Luban compression; pictures under 100 KB are kept as they are.
     */
    @JvmStatic
    fun getCompressFileEngine(): CompressFileEngine = CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}
            // Both outcomes report the source path with the result; on error, the compressed path
            // is null instead of an exception being thrown.
            override fun onSuccess(source: String?, compressFile: File?) {
                call?.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                call?.onCallback(source, null)
            }
        }).launch()
    }

    /**
     * Crops the picked picture to its centred square, without a crop screen.
     */
    @JvmStatic
    fun getCropFileEngine(context: Context?): CropFileEngine = CropFileEngine { fragment, src, dest, _, requestCode ->
        val resolver = fragment.requireContext().applicationContext.contentResolver
        // Decoding and writing run on a new thread, and the result is posted back to the main
        // looper.
        thread {
            val result = try {
                // This first pass reads only the dimensions and allocates no pixels.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openInputStream(src).use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                // Doubles the sample while the shorter side would still be at least 1080 after
                // another halving. For 4000 x 3000: 3000 / 2 = 1500 gives sample 2, then 3000 / 4
                // = 750 stops, so the picture decodes at 2000 x 1500.
                while (min(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1080) sample *= 2
                val bitmap = resolver.openInputStream(src).use {
                    BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
                }!!
                val side = min(bitmap.width, bitmap.height)
                // Cuts the centred square; at 2000 x 1500 the side is 1500, with offsets x 250 and
                // y 0.
                val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
                resolver.openOutputStream(dest)!!.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // The extras give the picker the output uri, the square's size and a 1:1 ratio.
                Intent().putExtra(MediaStore.EXTRA_OUTPUT, dest)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            } catch (e: Exception) {
                // Any failure, such as a stream that cannot be opened, goes into the error extra
                // instead of ending the thread with an exception.
                Intent().putExtra(Crop.EXTRA_ERROR, e)
            }
            Handler(Looper.getMainLooper()).post {
                // The result is dropped if the fragment is no longer added by the time the post
                // runs.
                if (fragment.isAdded) deliver(fragment, requestCode, result)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun deliver(fragment: Fragment, requestCode: Int, data: Intent) {
        // The error extra alone decides the result code.
        val code = if (data.hasExtra(Crop.EXTRA_ERROR)) Crop.RESULT_CROP_ERROR else Activity.RESULT_OK
        // Calls the fragment's onActivityResult directly, in place of a result from a crop
        // activity; the deprecation suppression covers this call.
        fragment.onActivityResult(requestCode, code, data)
    }
}
