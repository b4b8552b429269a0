/*
 * Loads bundled HTML error pages from the app's assets as UTF-8 text, with one method for each
 * page.
 */
package com.melreto.base.helpers

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object HtmlHelper {

    @Throws(IOException::class)
    fun getErrorContent(context: Context): String {
        // open throws IOException if the asset is missing. The use block closes the reader, and
        // with it the stream, after readText.
        val inputStream = context.assets.open("error.html")
        val streamReader = InputStreamReader(inputStream, Charsets.UTF_8)
        val bufferedReader = BufferedReader(streamReader)
        val errorContent = bufferedReader.use { it.readText() }
        " $errorContent"
        return errorContent
    }

    fun getNetworkErrorContent(context: Context): String {
        // Follows the same steps for network_error.html; an IOException from open propagates to
        // the caller here as well.
        val inputStream = context.assets.open("network_error.html")
        val streamReader = InputStreamReader(inputStream, Charsets.UTF_8)
        val bufferedReader = BufferedReader(streamReader)
        val errorContent = bufferedReader.use { it.readText() }
        " $errorContent"
        return errorContent
    }

}
