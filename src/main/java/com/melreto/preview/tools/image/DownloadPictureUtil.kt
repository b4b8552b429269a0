/*
 * Fetches an image by URL through Glide into a file, then copies that file into the shared
 * Pictures folder. Android 10 and later go through MediaStore; earlier versions copy the file
 * directly and then run a media scan. One toast announces the start and another the result, and
 * any exception while saving turns into the failure toast.
 */
package com.melreto.preview.tools.image

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melreto.preview.R
import java.io.File

/**
 * Saves a picture from its URL into the shared Pictures folder.
 */
object DownloadPictureUtil {

    /**
     * The start toast shows immediately; the result toast follows later from Glide's callback.
     */
    fun downloadPicture(context: Context, url: String?) {
        Toast.makeText(context, R.string.toast_start_download, Toast.LENGTH_SHORT).show()
        Glide.with(context).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val saved = save(context, resource)
                Toast.makeText(context, if (saved) R.string.toast_save_success else R.string.toast_save_failed,
                    Toast.LENGTH_SHORT).show()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Toast.makeText(context, R.string.toast_save_failed, Toast.LENGTH_SHORT).show()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun save(context: Context, file: File): Boolean = try {
        // Only the image header is read, to learn the MIME type. If the file cannot be decoded the
        // type stays null and the name falls back to JPEG; "image/png" gives IMG_ followed by the
        // current milliseconds and ".png".
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        val mime = options.outMimeType ?: "image/jpeg"
        val name = "IMG_${System.currentTimeMillis()}.${mime.substringAfter('/')}"
        // On Q and later a MediaStore row is inserted under Pictures and the bytes are streamed
        // into it. A null URI or stream throws at the !! and is reported as a failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, mime)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        } else {
            // Earlier versions write straight into the public Pictures directory, overwriting any
            // file with the same name. The scan then lets gallery apps find the new file.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            val target = File(dir, name)
            file.copyTo(target, true)
            MediaScannerConnection.scanFile(context, arrayOf(target.path), arrayOf(mime), null)
        }
        true
    } catch (e: Exception) {
        false
    }
}
