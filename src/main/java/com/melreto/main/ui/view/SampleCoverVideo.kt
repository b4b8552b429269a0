/*
 * A video player that shows a cover picture as its thumb view, loaded by Glide into an ImageView
 * created lazily.
 */
package com.melreto.main.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 带封面的视频播放器：封面在播放开始前显示
 */
class SampleCoverVideo : StandardGSYVideoPlayer {

    /**
     * The ImageView is made on first use and reused for every later cover.
     */
    private val mCoverImage: ImageView by lazy {
        ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun loadCoverImage(url: String?, @DrawableRes res: Int) {
        // The request uses the application context, not this view's. The same resource shows while
        // loading and when loading fails.
        Glide.with(context.applicationContext)
            .load(url)
            .placeholder(res)
            .error(res)
            .into(mCoverImage)
        setThumbImageView(mCoverImage)
    }
}
