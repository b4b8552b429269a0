/*
 * Callers chain setters on the one shared instance and then call start. ImagePreviewActivity reads
 * the internal fields directly when it is created. Because the instance is shared, values set by
 * one caller stay in place until the activity calls reset. start does nothing when no context has
 * been set.
 */
package com.melreto.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melreto.preview.bean.ImageInfo
import com.melreto.preview.view.listener.OnBigImageLongClickListener

/**
 * Settings for the next preview; start() opens [ImagePreviewActivity], which resets them when it closes.
 */
class ImagePreview private constructor() {

    /** AlwaysOrigin loads the originals; Auto and NetworkAuto load them on Wi-Fi and show thumbnails otherwise. */
    enum class LoadStrategy { AlwaysOrigin, Auto, NetworkAuto }

    private var context: Context? = null
    /**
     * Internal so the activity can read these fields without getters.
     */
    internal var imageInfoList: List<ImageInfo> = emptyList()
    /**
     * Must be a valid position in imageInfoList, because the activity indexes the list with it as
     * given.
     */
    internal var index = 0
    internal var showDownButton = true
    internal var showCloseButton = false
    internal var showIndicator = true
    internal var enableDragClose = false
    internal var loadStrategy = LoadStrategy.Auto
    internal var bigImageLongClickListener: OnBigImageLongClickListener? = null

    fun setContext(context: Context) = apply { this.context = context }

    fun setIndex(index: Int) = apply { this.index = index }

    fun setImageInfoList(imageInfoList: List<ImageInfo>) = apply { this.imageInfoList = imageInfoList }

    /**
     * Each plain URL becomes both thumbnail and original, so the activity never offers the
     * show-original button for these images.
     */
    fun setImageList(imageList: List<String>) = apply {
        imageInfoList = imageList.map { url -> ImageInfo().apply { thumbnailUrl = url; originUrl = url } }
    }

    fun setImage(image: String) = setImageList(listOf(image))

    fun setShowDownButton(showDownButton: Boolean) = apply { this.showDownButton = showDownButton }

    fun setShowCloseButton(showCloseButton: Boolean) = apply { this.showCloseButton = showCloseButton }

    fun setShowIndicator(showIndicator: Boolean) = apply { this.showIndicator = showIndicator }

    fun setEnableDragClose(enableDragClose: Boolean) = apply { this.enableDragClose = enableDragClose }

    fun setLoadStrategy(loadStrategy: LoadStrategy) = apply { this.loadStrategy = loadStrategy }

    fun setBigImageLongClickListener(listener: OnBigImageLongClickListener) = apply { bigImageLongClickListener = listener }

    fun start() {
        val ctx = context ?: return
        val intent = Intent(ctx, ImagePreviewActivity::class.java)
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /**
     * Restores every field to its starting value and drops the references to the context and the
     * listener.
     */
    internal fun reset() {
        context = null
        imageInfoList = emptyList()
        index = 0
        showDownButton = true
        showCloseButton = false
        showIndicator = true
        enableDragClose = false
        loadStrategy = LoadStrategy.Auto
        bigImageLongClickListener = null
    }

    companion object {
        /**
         * Java callers reach the instance as sharedInstance() or through getInstance().
         */
        @get:JvmName("sharedInstance")
        val instance = ImagePreview()

        fun getInstance() = instance
    }
}
