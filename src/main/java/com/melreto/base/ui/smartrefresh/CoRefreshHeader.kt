/*
 * Pull-to-refresh header inflated from co_refresh_header. Its image's frame animation starts in
 * onStartAnimator and stops in onFinish.
 */
package com.melreto.base.ui.smartrefresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melreto.common.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-to-refresh header: a frame animation that runs while the refresh is going on.
 */
class CoRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val ivAnimation: AppCompatImageView

    init {
        View.inflate(context, R.layout.co_refresh_header, this)
        ivAnimation = findViewById<AppCompatImageView>(R.id.ivAnimation)
    }

    /**
     * Does nothing if the image holds no AnimationDrawable, e.g. a plain bitmap.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        (ivAnimation.drawable as? AnimationDrawable)?.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        (ivAnimation.drawable as? AnimationDrawable)?.stop()
        // 0 lets the layout close the header with no extra delay after the refresh ends.
        return 0
    }
}
