package com.melreto.base.utils.permission

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

object ImageDownloadUtils {

    /**
     * Hands the picture to the system DownloadManager, which saves it under Pictures and shows a
     * notification when done.
     */
    @JvmStatic
    fun downloadPicByDownloadManager(context: Context, url: String) {
        val name = url.substringBefore('?').substringAfterLast('/')
            .ifEmpty { "${System.currentTimeMillis()}.jpg" }
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
