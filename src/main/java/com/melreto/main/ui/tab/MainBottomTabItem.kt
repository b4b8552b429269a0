/*
 * One bottom tab, made of a text label, an icon that switches between a still picture and a frame
 * animation, and an unread badge. bind must run before setChecked can show an icon, because the
 * icon pair is read from the bound item.
 */
package com.melreto.main.ui.tab

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.main.databinding.MainBottomItemTabBinding

class MainBottomTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mBinding = MainBottomItemTabBinding.inflate(LayoutInflater.from(context), this, true)
    var item: TabItem? = null
        private set

    fun bind(tab: TabItem) {
        item = tab
        mBinding.tvTabText.text = tab.text
        // Every newly bound tab starts out unchecked.
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        val bean = item?.animationDrawable
        mBinding.tvTabText.setTextColor(
            context.color(if (checked) com.melreto.common.R.color.color_03111B else com.melreto.common.R.color.color_575E6C)
        )
        // Without an icon pair, only the text colour changes.
        if (bean == null) return
        if (checked) {
            // The animation is stopped before start so that checking again replays it from its
            // first frame.
            mBinding.ivTabImg.setImageResource(bean.animList)
            (mBinding.ivTabImg.drawable as? AnimationDrawable)?.apply { stop(); start() }
        } else {
            mBinding.ivTabImg.setImageResource(bean.icon)
        }
    }

    fun setNum(num: Int) {
        if (num > 0) {
            // For example, 5 shows 5 and 120 shows 99+. A count of zero or less hides the badge.
            mBinding.tvUnReadNum.text = if (num > 99) "99+" else num.toString()
            mBinding.tvUnReadNum.visible()
        } else {
            mBinding.tvUnReadNum.gone()
        }
    }
}
