/*
 * Extension functions that load images into an ImageView. One load overload goes through Glide,
 * with an optional placeholder, per-corner rounding and a quality query suffix. The other loaders
 * build Coil requests on the context's image loader, target the view and enqueue them
 * asynchronously, adding blur, circle cropping with an optional stroke, or rounded corners.
 * checkThumbImage is shared by loadCircle and loadRadius to add the same suffix. loadMergeShow
 * passes a list of URLs to the WelnoRoLib builder, which composes a grid image into the view.
 */
package com.melreto.base.ext

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.melreto.base.ui.image.BlurTransformation
import com.melreto.base.ui.image.CircleCropStrokeTransformation
import com.melreto.base.utils.glide.RoundedCornersTransform
import com.melreto.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welnoro.lib.WelnoRoLib
import com.welnoro.lib.layout.DingLayoutManager

fun ImageView.load(
    url: String?,
    showPlaceholder: Boolean? = true,
    topLeft: Float? = 0F,
    topRight: Float? = 0F,
    bottomLeft: Float? = 0F,
    bottomRight: Float? = 0F,
    thumbnail: Boolean? = false
) {
    // When thumbnail is true, a fixed quality query suffix is appended to the url before Glide
    // loads it.
    var loader = Glide.with(context).load(url + if (thumbnail == true) "?x-oss-process=image/quality,q_50" else "")
    if (showPlaceholder == true) {
        loader.centerCrop().placeholder(R.drawable.co_ic_image_holder)
    }
    // Rounding is applied only when at least one corner is not 0. The transform takes the corners
    // in the order topLeft, topRight, bottomRight, bottomLeft.
    if (topLeft != 0F || topRight != 0F || bottomLeft != 0F || bottomRight != 0F) {
        loader = loader.transform(RoundedCornersTransform(topLeft!!, topRight!!, bottomRight!!, bottomLeft!!))
    }
    // The image fades in over 500 ms.
    loader.transition(DrawableTransitionOptions.withCrossFade(500)).into(this)
}

/**
 * Minimal Coil load with crossfade and no placeholder or transformation; data can be any model the
 * loader accepts.
 */
fun ImageView.load(data: Any?) {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .crossfade(true)
            .build()
    imageLoader.enqueue(request)
}

/**
 * When degree is null, the blur strength is 15f. Coil runs transformations in the listed order, so
 * the blur comes first and the same radius then rounds all four corners.
 */
fun ImageView.loadBlur(data: Any?, radius: Float, degree: Float? = null) {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .crossfade(true)
            .transformations(BlurTransformation(context, degree
                    ?: 15f), RoundedCornersTransformation(radius, radius, radius, radius))
            .build()
    imageLoader.enqueue(request)
}


/**
 * The chosen drawable is set through error(), so it shows only when the load fails, not while it
 * is loading. When placeHolder is null, the default user holder is used.
 */
fun ImageView.loadCircle(data: Any?, isThumb: Boolean? = false, type: ImageView.ScaleType? = null, placeHolder: Int? = null, strokeWidth: Float = 0f, strokeColor: Int = 0) {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
            .data(checkThumbImage(isThumb, data))
            .target(this)
            .apply {
                if (placeHolder != null) {
                    error(placeHolder)
                } else {
                    error(R.drawable.co_user_ic_default_holder)
                }
            }
            .crossfade(true)
            .apply {
                // This sets the view's scaleType immediately while the request is built, not when
                // the image arrives, and defaults to CENTER_CROP.
                this@loadCircle.scaleType = type ?: ImageView.ScaleType.CENTER_CROP
            }
            .transformations(if (strokeWidth > 0) {
                CircleCropStrokeTransformation(
                        strokeWidth,
                        strokeColor
                )
            } else {
                CircleCropTransformation()
            })
            .build()
    imageLoader.enqueue(request)
}

/**
 * isThumb defaults to true here, while loadCircle defaults it to false. Size.ORIGINAL requests the
 * image at its full decoded size.
 */
fun ImageView.loadRadius(data: Any?, radius: Float? = 0f, isThumb: Boolean? = true, type: ImageView.ScaleType? = null) {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
            .data(checkThumbImage(isThumb, data))
            .target(this)
            .size(Size.ORIGINAL)
            .crossfade(true)
            .apply {
                this@loadRadius.scaleType = type ?: ImageView.ScaleType.CENTER_CROP
            }
            .apply {
                // A null radius adds no transformation. 0f still adds a rounded-corner
                // transformation, with each corner converted through dpf.
                radius?.let {
                    transformations(RoundedCornersTransformation(it.dpf, it.dpf, it.dpf, it.dpf))
                }
            }
            .build()
    imageLoader.enqueue(request)
}

private fun checkThumbImage(isThumb: Boolean?, data: Any?): Any? {
    // The suffix is added only for String data with isThumb true, so "a.jpg" becomes
    // "a.jpg?x-oss-process=image/quality,q_50". Uris, resource IDs and other models pass through
    // unchanged.
    return if (isThumb == true && data is String) data + "?x-oss-process=image/quality,q_50" else data
}

fun ImageView.loadMergeShow(context: Context, groupId: String, size: Int, imageUrls: List<String>?) {
    // A null imageUrls list does nothing. The context parameter, not the view's own context,
    // initializes the library, and setGapColor receives a color resource ID.
    imageUrls?.also {
        WelnoRoLib.init(context)
                .setSize(size)
                .setLayoutManager(DingLayoutManager())   // 设置布局管理器，这里使用的钉钉布局
                .setNickTextSize(12)  // 中间九宫格里面昵称的文字大小
                .setGroupId(groupId)
                .setRound(10)         // 外边框的圆角大小
                .setChildAvatarRound(3)  // 内部的每个头像的圆角大小
                .setGap(1)
                .setGapColor(R.color.white)
                .setDatas(it)
                .setImageView(this)
                .build()
    }
}
