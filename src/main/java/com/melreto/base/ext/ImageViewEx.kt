/*
 * Kotlin extension functions that load an image model into an ImageView with Glide, applying crop,
 * circle or rounded-corner transformations, placeholder drawables and, for most loaders, a
 * cross-fade transition. When the data is a String, helpers append Alibaba Cloud OSS x-oss-process
 * query parameters that ask the server for a resized or lower-quality copy, while the helpers pass
 * any other model type, such as a resource id, Uri or File, through unchanged. Each loader builds
 * its own RequestOptions and transformation and rewrites the URL through checkThumbImage or one of
 * the fixOssImageUrl functions. It then hands the result to
 * Glide.with(context).load(...).into(view). No state is shared between calls, and the short
 * overloads only forward fixed defaults to the fuller versions.
 */
package com.melreto.base.ext

import android.content.Context
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import com.melreto.base.utils.glide.RoundedCornersTransform
import com.melreto.common.R
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 强制按用户样式加载
 */
fun ImageViewExHP.load(
    context: Context,
    imageView: ImageView,
    data: Any? = null,
    isThumb: Boolean? = null
) {
    // The image goes into the imageView argument, and Glide is bound to the given context. A
    // single CircleCrop is wrapped in MultiTransformation so the request carries one combined
    // transform.
    val transformation = MultiTransformation(
        CircleCrop()
    )
    val requestOptions = RequestOptions()
        .transform(transformation)
        .placeholder(R.drawable.co_user_ic_default_holder)
    // A null or false isThumb leaves the data unchanged, and only true adds the q_70 quality
    // suffix.
    Glide.with(context)
        .load(checkThumbImage(isThumb, data))
        .apply(requestOptions)
        .into(imageView)
}

/**
 * 图片加载Glide X
 * - 透明度淡入淡出动画
 */
fun ImageView.loadGlideX(data: Any?) {
    // This loader adds no OSS suffix and sets no error drawable, and placeholder(null) means
    // nothing is shown until the image arrives.
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context).load(data).placeholder(null)
        .transition(DrawableTransitionOptions.withCrossFade(factory)).into(this)
}

/**
 * The quality value only matters when isThumb is true. For example, isThumb true with quality 85
 * loads "url?x-oss-process=image/quality,q_85", while isThumb false loads the data as given.
 */
fun ImageView.loadGlide(data: Any?, isThumb: Boolean? = false, quality: Int? = null) {
    val requestOptions = RequestOptions()
    if (scaleType != null) {
        scaleType = scaleType
    } else {
        // Center cropping is requested only in the else branch, that is, when the view reports no
        // scale type.
        requestOptions.centerCrop()
    }
    requestOptions
        .placeholder(R.drawable.co_ic_image_holder)
        .error(R.drawable.co_ic_image_holder)
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context).load(checkThumbImage(isThumb, data, quality)).apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade(factory)).into(this)
}

/**
 * 有宽高的图片加载方式
 */
fun ImageView.loadGlideWH(
    data: Any?,
    showPlaceHolder: Boolean? = true,
    width: Int? = null, height: Int? = null, quality: Int? = null
) {
    // The showPlaceHolder default is true here, while loadGlideH defaults it to false.
    val requestOptions = RequestOptions()
    if (scaleType != null) {
        scaleType = scaleType
    } else {
        requestOptions.centerCrop()
    }
    if(showPlaceHolder == true) {
        requestOptions.placeholder(R.drawable.co_ic_image_holder)
            .error(R.drawable.co_ic_image_holder)
    }

    // An explicit size wins, and otherwise the view's current pixel size is read at call time. For
    // example, width 300 with a null height on a view 150 pixels tall gives
    // "resize,w_300,h_150,m_fixed".
    val url = fixOssImageUrl(
        data,
        width ?: this.width,
        height ?: this.height,
        quality
    )
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context).load(url).apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade(factory)).into(this)
}

/**
 * 有高的图片加载方式
 */
fun ImageView.loadGlideH(
    data: Any?,
    showPlaceHolder: Boolean? = false,
    height: Int? = null,
    quality: Int? = null
) {
    val requestOptions = RequestOptions()
    if (scaleType != null) {
        scaleType = scaleType
    } else {
        requestOptions.centerCrop()
    }
    if(showPlaceHolder == true) {
        requestOptions.placeholder(R.drawable.co_ic_image_holder)
            .error(R.drawable.co_ic_image_holder)
    }

    // An explicit height wins. Otherwise the view's current height is used.
    val url = fixOssImageUrlWithH(
        data,
        height ?: this.height,
        quality
    )
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context).load(url).apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade(factory)).into(this)
}

/**
 * Unlike the other loaders, this one writes the given scaleType to the view itself and requests
 * centerCrop only when none is passed. A custom placeholder also becomes the error drawable.
 */
fun ImageView.loadGlide(
    data: Any?,
    showPlaceholder: Boolean? = true,
    @DrawableRes placeholder: Int? = null,
    scaleType: ScaleType? = null,
    quality: Int? = null
) {
    val requestOptions = RequestOptions()
    if (scaleType != null) {
        this.scaleType = scaleType
    } else {
        requestOptions.centerCrop()
    }
    if (showPlaceholder == true) {
        if (placeholder != null) {
            requestOptions.placeholder(placeholder)
                .error(placeholder)
        } else {
            requestOptions.placeholder(R.drawable.co_ic_image_holder)
                .error(R.drawable.co_ic_image_holder)
        }
    }
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    // A non-null quality switches on the quality suffix with the given value, and showPlaceholder
    // false drops both the placeholder and the error drawable.
    Glide.with(context)
        .load(checkThumbImage(quality != null, data, quality))
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

/**
 * Instead of resizing on the server, override makes Glide decode at the given size or at the
 * view's current size. The result is never center-cropped.
 */
fun ImageView.loadGlideLongImage(
    data: Any?,
    isThumb: Boolean? = false,
    width: Int? = null,
    height: Int? = null,
    hasPlaceHolder: Boolean? = true
) {
    val requestOptions = RequestOptions()
    // The width and height of the view are read when this line runs, so any later change in its
    // layout has no effect on this request.
    requestOptions.override(width ?: this.width, height ?: this.height)
    requestOptions
        .placeholder(if(hasPlaceHolder == false) -1 else R.drawable.co_ic_image_holder)
        .error(R.drawable.co_ic_image_holder)
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context).load(checkThumbImage(isThumb, data)).apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade(factory)).into(this)
}

/**
 * Only String data gets the suffix. Resource ids, Uris and Files pass through unchanged. For
 * example, "a.jpg" with isThumb true becomes "a.jpg?x-oss-process=image/quality,q_70".
 */
private fun checkThumbImage(
    isThumb: Boolean?,
    url: Any?
): Any? {
    if (isThumb == true && url is String) {
        return "$url?x-oss-process=image/quality,q_70"
    }
    return url
}

/**
 * A null thumbQ falls back to 70. For example, isThumb true with thumbQ 85 gives
 * "a.jpg?x-oss-process=image/quality,q_85", and with thumbQ null it gives q_70.
 */
private fun checkThumbImage(
    isThumb: Boolean?,
    url: Any?,
    thumbQ: Int?
): Any? {
    if (isThumb == true && url is String) {
        return "$url?x-oss-process=image/quality,q_${thumbQ ?: 70}"
    }
    return url
}

/**
 * 图片加载 圆角 固定宽高
 */
fun ImageView.loadRoundGlideScaleWH(
    data: Any?,
    allRadius: Float? = null,
    width: Int? = null,
    height: Int? = null
) {
    // The radius is truncated to whole pixels (for example, 8.9f becomes 8), and a null radius
    // gives 0, which means square corners. The second argument is the margin, and here it is
    // always 0.
    val roundedCornersTransformation = RoundedCornersTransformation(
        allRadius?.toInt() ?: 0,
        0,
        RoundedCornersTransformation.CornerType.ALL
    )
    // A fixed resize to the exact width and height, taken from the arguments or otherwise from the
    // view's current size. For example, width 200 and height 120 give
    // "a.jpg?x-oss-process=image/resize,m_fixed,w_200,h_120".
    val url = if(data is String) "$data?x-oss-process=image/resize,m_fixed,w_${width ?: this.width},h_${height ?: this.height}" else data
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    // CenterCrop runs before the rounding step, so the corners are cut from the already cropped
    // bitmap. In the reverse order, the crop would trim the rounded corners away again.
    Glide.with(context)
        .load(url)
        .transform(
            MultiTransformation(
                CenterCrop(),
                roundedCornersTransformation
            )
        )
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

/**
 * 图片加载 圆角等比缩放
 */
fun ImageView.loadRoundGlideScale(
    data: Any?,
    allRadius: Float? = null,
    scaleRatio: Int? = null
) {
    val roundedCornersTransformation = RoundedCornersTransformation(
        allRadius?.toInt() ?: 0,
        0,
        RoundedCornersTransformation.CornerType.ALL
    )
    // A percentage resize is applied only when a ratio is given and the data is a String. For
    // example, ratio 50 gives "a.jpg?x-oss-process=image/resize,p_50".
    val url = if(scaleRatio == null || data !is String) data else "$data?x-oss-process=image/resize,p_$scaleRatio"
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transform(
            MultiTransformation(
                CenterCrop(),
                roundedCornersTransformation
            )
        )
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

/**
 * 图片加载 圆角
 */
fun ImageView.loadRoundGlide(
    data: Any?,
    allRadius: Float? = null,
    isThumb: Boolean? = false
) {
    val roundedCornersTransformation = RoundedCornersTransformation(
        allRadius?.toInt() ?: 0,
        0,
        RoundedCornersTransformation.CornerType.ALL
    )

    val url = checkThumbImage(isThumb, data)
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transform(
            MultiTransformation(
                CenterCrop(),
                roundedCornersTransformation
            )
        )
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

/**
 * This overload passes width as it is. A null width therefore means no resize segment, unlike
 * loadRoundGlideWidth, which falls back to the view's width.
 */
fun ImageView.loadRoundGlide(
    data: Any?,
    allRadius: Float? = null,
    width: Int? = null,
    quality: Int? = null
) {
    val roundedCornersTransformation = RoundedCornersTransformation(
        allRadius?.toInt() ?: 0,
        0,
        RoundedCornersTransformation.CornerType.ALL
    )

    val url = fixOssImageUrlWithW(data, width, quality)
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transform(
            MultiTransformation(
                CenterCrop(),
                roundedCornersTransformation
            )
        )
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

fun ImageView.loadRoundGlide(
    data: Any?,
    allRadius: Float? = null,
    width: Int? = null,
    height: Int? = null,
    quality: Int? = null
) {
    val roundedCornersTransformation = RoundedCornersTransformation(
        allRadius?.toInt() ?: 0,
        0,
        RoundedCornersTransformation.CornerType.ALL
    )

    // When no size is given, the fallback is the view's current width and height passed through
    // dpi before they go into the URL.
    val url = fixOssImageUrl(
        data,
        width ?: this.width.dpi,
        height ?: this.height.dpi,
        quality
    )
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transform(MultiTransformation(CenterCrop(), roundedCornersTransformation))
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

fun ImageView.loadRoundGlideWidth(
    data: Any?,
    allRadius: Float? = null,
    width: Int? = null,
    quality: Int? = null
) {
    val roundedCornersTransformation = RoundedCornersTransformation(
        allRadius?.toInt() ?: 0,
        0,
        RoundedCornersTransformation.CornerType.ALL
    )

    val url = fixOssImageUrlWithW(
        data,
        width ?: this.width.dpi,
        quality
    )
    // The final URL, or the non-String model, is written to the log at error level on every call.
    LogUtils.e(url)
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transform(MultiTransformation(CenterCrop(), roundedCornersTransformation))
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

fun ImageView.loadRoundGlideWithHeight(
    data: Any?,
    allRadius: Float? = null,
    height: Int? = null,
    quality: Int? = null
) {
    val roundedCornersTransformation = RoundedCornersTransformation(
        allRadius?.toInt() ?: 0,
        0,
        RoundedCornersTransformation.CornerType.ALL
    )

    // The fallback height is the view's height passed through dpi. With height 300 and quality
    // null, the URL becomes "a.jpg?x-oss-process=image/resize,h_300,mfit".
    val url = fixOssImageUrlWithH(
        data,
        height ?: this.height.dpi,
        quality
    )
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transform(MultiTransformation(CenterCrop(), roundedCornersTransformation))
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

/**
 * 将图片地址转为阿里云Oss图片最终地址
 * @param height 图片显示高
 * @param quality 图片质量，不传则不生效
 */
fun fixOssImageUrlWithH(data: Any?, height: Int?, quality: Int?): Any? {
    // Only String data is rewritten. For example, "a.jpg" with height 200 and quality 80 becomes
    // "a.jpg?x-oss-process=image/resize,h_200,mfit/quality,q_80".
    return if (data is String) {

        "$data?x-oss-process=image${
            "/resize,h_$height,mfit"
        }${
            if(quality == null) "" else "/quality,q_$quality"
        }"
    } else data
}

/**
 * 将图片地址转为阿里云Oss图片最终地址
 * @param width  图片显示宽
 * @param height 图片显示高
 * @param quality 图片质量，不传则不生效
 */
fun fixOssImageUrl(data: Any?, width: Int, height: Int, quality: Int?): Any? {
    // Both dimensions are always present, and quality is appended only when it is non-null. For
    // example, 300 by 200 with null quality gives
    // "a.jpg?x-oss-process=image/resize,w_300,h_200,m_fixed".
    return if (data is String) {

        "$data?x-oss-process=image${
            "/resize,w_$width,h_$height,m_fixed"
        }${
            if(quality == null) "" else "/quality,q_$quality"
        }"
    } else data
}

/**
 * 将图片地址转为阿里云Oss图片最终地址
 * @param width  图片显示宽
 * @param quality 图片质量，不传则不生效
 */
fun fixOssImageUrlWithW(data: Any?, width: Int?, quality: Int?): Any? {
    return if (data is String) {
        // Each segment is appended only when its value is present. Width 400 with quality 70 gives
        // "a.jpg?x-oss-process=image/resize,w_400,m_lfit/quality,q_70", and when both are null
        // only the bare "?x-oss-process=image" is added.
        var originUrl = "$data?x-oss-process=image"
        if(width != null) originUrl += "/resize,w_$width,m_lfit"
        if(quality != null) originUrl += "/quality,q_$quality"
        originUrl
    } else data
}

/**
 * 仅部分圆角的加载
 */
fun ImageView.loadRoundOtherGlide(
    data: Any?,
    topRadius: Float,
    bottomRadius: Float,
    isThumb: Boolean
) {
    // TOP is used when only the top radius is positive, and BOTTOM when only the bottom radius is
    // positive. In every other case ALL corners get topRadius, so top 8 with bottom 12 rounds all
    // four corners at 8, and zero for both gives square corners.
    val roundedCornersTransformation: RoundedCornersTransformation =
        if (topRadius > 0 && bottomRadius <= 0) RoundedCornersTransformation(
            topRadius.toInt(),
            0,
            RoundedCornersTransformation.CornerType.TOP
        )
        else if (topRadius <= 0 && bottomRadius > 0) {
            RoundedCornersTransformation(
                bottomRadius.toInt(),
                0,
                RoundedCornersTransformation.CornerType.BOTTOM
            )
        } else RoundedCornersTransformation(
            topRadius.toInt(),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
    val url = checkThumbImage(isThumb, data)
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transform(
            MultiTransformation(
                CenterCrop(),
                roundedCornersTransformation
            )
        )
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}

/**
 * 瀑布流 圆角 不同圆角的数据
 */
fun ImageView.loadRoundGlideWaterFallH(
    data: Any?,
    tl: Float,
    tr: Float,
    br: Float,
    bl: Float,
    height: Int,
    quality: Int?
) {
    // Four separate corner radii are passed in the order top-left, top-right, bottom-right,
    // bottom-left. No CenterCrop is chained before this transform.
    val roundedCornersTransform = RoundedCornersTransform(tl, tr, br, bl)
    val requestOptions = RequestOptions()
        .transform(MultiTransformation(roundedCornersTransform))
        .placeholder(R.drawable.co_ic_image_holder)
        .error(R.drawable.co_ic_image_holder)
    // Here the data is placed into the text whatever its type. A null quality means q_70, so
    // height 300 gives "a.jpg?x-oss-process=image/resize,h_300,m_fill,quality,q_70".
    val url = "$data?x-oss-process=image/resize,h_$height,m_fill,${
        if(quality == null) "quality,q_70" else "quality,q_$quality"
    }"

    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .apply(requestOptions)
        .into(this)
}

/**
 * 瀑布流 圆角 不同圆角的数据
 */
fun ImageView.loadRoundGlideWaterFall(
    data: Any?,
    tl: Float,
    tr: Float,
    br: Float,
    bl: Float,
    showPlaceholder: Boolean? = true,
    width: Int,
    height: Int,
    quality: Int?
) {
    val roundedCornersTransform = RoundedCornersTransform(tl, tr, br, bl)
    val requestOptions = RequestOptions()
        .transform(MultiTransformation(roundedCornersTransform))
    if (showPlaceholder == true) {
        requestOptions
            .placeholder(R.drawable.co_ic_image_holder)
            .error(R.drawable.co_ic_image_holder)
    }
    // The if expression is the right operand of the plus sign, so the quality part is always
    // appended. For example, 200 by 300 with quality 80 gives
    // "a.jpg?x-oss-process=image/resize,w_200,h_300,m_fill,quality,q_80".
    val url = "$data?x-oss-process=image/resize,w_$width,h_$height,m_fill," +
            if(quality == null) "quality,q_70" else "quality,q_$quality"
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .apply(requestOptions)
        .into(this)
}

/**
 * 瀑布流 圆角 相同圆角的数据
 */
fun ImageView.loadRoundGlideWaterFall(
    data: Any?,
    allRadius: Float,
    isThumb: Boolean = false
) {
    val roundedCornersTransform =
        RoundedCornersTransform(allRadius, allRadius, allRadius, allRadius)
    val requestOptions = RequestOptions()
        .transform(MultiTransformation(roundedCornersTransform))
        .placeholder(R.drawable.co_ic_image_holder)
        .error(R.drawable.co_ic_image_holder)
    // Thumbnails here use q_65, not the q_70 that checkThumbImage applies, and the data is turned
    // into text whatever its type.
    val url = if (isThumb) {
        "$data?x-oss-process=image/quality,q_65"
    } else {
        data
    }
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .apply(requestOptions)
        .into(this)
}

/**
 * 瀑布流 圆角 不同圆角的数据
 */
fun ImageView.loadRoundGlideWaterFall(
        data: Any?,
        tl: Float,
        tr: Float,
        br: Float,
        bl: Float,
        isThumb: Boolean = false
        ) {
    val roundedCornersTransform = RoundedCornersTransform(tl, tr, br, bl)
    val requestOptions = RequestOptions()
            .transform(MultiTransformation(roundedCornersTransform))
            .placeholder(R.drawable.co_ic_image_holder)
            .error(R.drawable.co_ic_image_holder)
    // An 80 percent resize is always requested. With isThumb true this gives
    // "a.jpg?x-oss-process=image/resize,p_80,quality,q_65", and with false only the resize part is
    // present.
    var url = "$data?x-oss-process=image/resize,p_80,"
    if (isThumb) url += "quality,q_65"
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .apply(requestOptions)
            .into(this)
}

/**
 * 圆形图片加载
 */
fun ImageView.loadCircleGlide(data: Any?) {
    // The call forwards to the full loader with no thumbnail, the default placeholder shown, and a
    // stroke width of 0, which means no border.
    loadCircleGlide(data, false,true ,null, 0f, 0)
}
fun ImageView.loadCircleGlide(data: Any?, isThumb: Boolean) {
    loadCircleGlide(data, isThumb,true ,null, 0f, 0)
}

fun ImageView.loadCircleGlide(data: Any?, isThumb: Boolean, showPlaceholder: Boolean) {
    loadCircleGlide(data, isThumb,showPlaceholder ,null, 0f, 0)
}

/**
 * 圆形图片加载 用户样式
 */
fun ImageView.loadUserCircleGlide(data: Any?) {
    // Because true is a Boolean, this call resolves to the isThumb overload, so the avatar URL
    // gets the q_70 suffix.
    loadUserCircleGlide(data, true)
}

/**
 * 圆形图片加载 用户样式 带宽度
 */
fun ImageView.loadUserCircleGlide(data: Any?, width: Int?, quality: Int? = 70) {
    val transformation = MultiTransformation(
        CircleCrop()
    )
    val requestOptions = RequestOptions()
        .transform(transformation)
        .placeholder(R.drawable.co_user_ic_default_holder)
    Glide.with(context)
        .load(fixOssImageUrlWithW(data, width, quality ?: 70))
        .apply(requestOptions)
        .into(this)
}

/**
 * 圆形图片加载 店铺Logo样式 带宽度
 */
fun ImageView.loadStoreLogoCircleGlide(data: Any?, width: Int?, quality: Int? = 70) {
    val transformation = MultiTransformation(
        CircleCrop()
    )
    val requestOptions = RequestOptions()
        .transform(transformation)
        .placeholder(R.drawable.co_ic_store_default_holder)
    Glide.with(context)
        .load(fixOssImageUrlWithW(data, width, quality ?: 70))
        .apply(requestOptions)
        .into(this)
}

/**
 * 圆形图片加载 用户样式
 */
fun ImageView.loadUserCircleGlide(data: Any?, isThumb: Boolean) {
    val transformation = MultiTransformation(
        CircleCrop()
    )
    val requestOptions = RequestOptions()
        .transform(transformation)
        .placeholder(R.drawable.co_user_ic_default_holder)
    val url = checkThumbImage(isThumb, data)
    Glide.with(context)
        .load(url)
        .apply(requestOptions)
        .into(this)
}

/**
 * 圆形图片加载 店铺Logo样式
 */
fun ImageView.loadStoreLogoCircleGlide(data: Any?, isThumb: Boolean) {
    val transformation = MultiTransformation(
        CircleCrop()
    )
    val requestOptions = RequestOptions()
        .transform(transformation)
        .placeholder(R.drawable.co_ic_store_default_holder)
    // Store logos use the store placeholder, and like the user style they set no error drawable
    // and no cross-fade.
    val url = checkThumbImage(isThumb, data)
    Glide.with(context)
        .load(url)
        .apply(requestOptions)
        .into(this)
}

/**
 * 圆形图片加载
 * @param isThumb 是否压缩图片 true => 原始图片地址拼装上image/quality,q_70
 * @param showPlaceholder 是否需要占位图
 * @param placeholder 占位图
 */
fun ImageView.loadCircleGlide(
    data: Any?,
    isThumb: Boolean,
    showPlaceholder: Boolean,
    @DrawableRes placeholder: Int?,
    strokeWidth: Float = 0f,
    @ColorInt strokeColor: Int = 0
) {
    val circleTransform = MultiTransformation(CircleCrop())
    var finalTransform = circleTransform
    // A border is added only for a positive stroke width. The width is truncated to an Int, so
    // 2.7f draws a border 2 pixels wide, and the border transformation runs after CircleCrop.
    if (strokeWidth > 0) {
        finalTransform = MultiTransformation(
            CircleCrop(), CropCircleWithBorderTransformation(
                strokeWidth.toInt(),
                strokeColor
            )
        )
    }
    val requestOption = RequestOptions().transform(finalTransform)
    // When showPlaceholder is false, no placeholder is set, and this loader never sets an error
    // drawable, so a failed load leaves the view without one.
    if (showPlaceholder) {
        if (placeholder != null) requestOption.placeholder(placeholder)
        else requestOption.placeholder(R.drawable.co_ic_image_holder)
    }
    val url = checkThumbImage(isThumb, data)
    Glide.with(context).load(url).apply(requestOption).into(this)
}
