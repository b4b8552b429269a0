/*
 * Load-more footer for SmartRefreshLayout, inflated from co_refresh_footer. The layout calls
 * onStartAnimator and onFinish around each load. setNoMoreData swaps the animation image for the
 * status text and keeps the flag, so a later start does not animate.
 */
package com.melreto.base.ui.smartrefresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.common.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Load-more footer: a frame animation while loading, and the status text once there is no more
 * data.
 */
class CoRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    private val ivAnimation: AppCompatImageView
    private val textStatus: AppCompatTextView
    private var noMoreData = false

    init {
        View.inflate(context, R.layout.co_refresh_footer, this)
        ivAnimation = findViewById<AppCompatImageView>(R.id.ivAnimation)
        textStatus = findViewById<AppCompatTextView>(R.id.text_status)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Does nothing once no-more-data is set, or if the image holds no AnimationDrawable.
        if (!noMoreData) (ivAnimation.drawable as? AnimationDrawable)?.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        (ivAnimation.drawable as? AnimationDrawable)?.stop()
        // The return is the delay in milliseconds before the layout closes the footer; 0 means
        // none.
        return 0
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        ivAnimation.visibility = if (noMoreData) View.GONE else View.VISIBLE
        textStatus.visibility = if (noMoreData) View.VISIBLE else View.GONE
        // Returning true tells the layout the footer has shown the no-more-data state itself.
        return true
    }
}
