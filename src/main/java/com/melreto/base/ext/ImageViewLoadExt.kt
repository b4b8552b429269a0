/*
 * Builds a general Coil request for an ImageView with optional size, scale, placeholder, listener
 * and a single transformation. Network, memory and disk caching are all enabled, and a fixed
 * drawable is shown on error.
 */
package com.melreto.base.ext

import android.widget.ImageView
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.Transformation
import com.melreto.base.R

fun ImageView.load(
    url: Any?,
    isThumbnail: Boolean? = false,
    width: Int? = null,
    height: Int? = null,
    scale: Scale? = null,
    placeholder: Int? = null,
    transformation: Transformation? = null,
    listener: ImageRequest.Listener? = null
) {
    val request = ImageRequest.Builder(context)
        .target(this)
        .apply {
            if (isThumbnail == true) {
                data(url)
            } else {
                data(url)
            }
        }
        .apply {
            // Explicit sizes fall back to the view's laid-out width and height, which are 0 before
            // layout. A size is set only when both values are positive; otherwise Coil resolves
            // the size itself.
            val sizeWidth = width ?: this@load.width
            val sizeHeight = height ?: this@load.height
            if (sizeWidth > 0 && sizeHeight > 0) {
                size(sizeWidth, sizeHeight)
            }
        }
        .apply {
            // Without a scale, Scale.FIT is used.
            if (scale != null) {
                scale(scale)
            } else {
                scale(Scale.FIT)
            }
        }
        .networkCachePolicy(CachePolicy.ENABLED)
        .error(R.drawable.base_image_placeholder)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .apply {
            if (placeholder != null) {
                placeholder(placeholder)
            }

            listener?.also {
                listener(it)
            }
        }
        .crossfade(true)
        .apply {
            // Only one transformation can be passed, and it replaces any earlier list.
            transformation?.also {
                transformations(it)
            }
        }
        .build()
    context.imageLoader.enqueue(request)
}
