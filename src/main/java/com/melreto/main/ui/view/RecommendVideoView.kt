/*
 * Customizes the StandardGSYVideoPlayer with its own layout and a start button that hides while
 * playing. It also replaces click handling: setOnClickListener keeps the listener in a private
 * field, and onClickUiToggle calls it on a single tap. Double-tap handling is overridden with an
 * empty body.
 */
package com.melreto.main.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.melreto.main.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class RecommendVideoView : StandardGSYVideoPlayer {

    private var mOnClickListener: OnClickListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.main_layout_recommend_video_view
    }

    /**
     * The button changes only when mStartButton is an ImageView. In the playing state it is hidden
     * and its drawable cleared; in every other state it shows the suspend icon.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.visibility = View.GONE
                imageView.setImageDrawable(null)
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.main_icon_recommend_video_suspend)
            }
        }
    }

    /**
     * The listener is kept here instead of going to View, so it fires only from onClickUiToggle.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mOnClickListener = l
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        // 防止双击出现停顿
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // The listener runs before the base class toggles its controls.
        mOnClickListener?.onClick(this)   // 改成单击点击事件
        super.onClickUiToggle(e)
    }
}
