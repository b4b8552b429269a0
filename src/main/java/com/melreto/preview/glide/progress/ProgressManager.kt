package com.melreto.preview.glide.progress

import okhttp3.OkHttpClient

/**
 * The one OkHttp client that Glide loads images with.
 */
object ProgressManager {
    @get:JvmStatic
    val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }
}
