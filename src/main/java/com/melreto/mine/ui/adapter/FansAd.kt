/*
 * Binds follower and following rows. Each row loads a circular avatar at 36dp and shows the
 * nickname. It also styles the text_focus button from the item's two follow checks: followed and
 * mutual rows share one color and background, and other rows get the other pair. text_focus is
 * registered for child clicks at construction, so taps on it are reported apart from row taps.
 */
package com.melreto.mine.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.core.utils.UIUtils
import com.melreto.entity.mine.FansDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAdFansBinding
import com.noober.background.drawable.DrawableCreator

/**
 * 粉丝，关注
 */
class FansAd : BaseBindingAD<MineAdFansBinding, FansDTO>() {

    init {
        // Registered in init so the id is in place before any row is bound or clicked.
        addChildClickViewIds(R.id.text_focus)
    }

    override fun convertPlus(binding: MineAdFansBinding, item: FansDTO) {
        with(binding) {
            iconUserLogo.loadUserCircleGlide(item.avatar, 36.dpi)
            textNickName.text = item.nickName
            // isFocus is tested before isMutualAttention, so an item for which both return true
            // shows "已关注".
            if(item.isFocus()) {
                textFocus.text = "已关注"
            }else if(item.isMutualAttention()){
                textFocus.text = "互相关注"
            }else {
                textFocus.text = "关注"
            }
            //设置颜色
            textFocus.setTextColor(
                if (item.isFocus() || item.isMutualAttention()) ContextCompat.getColor(context, com.melreto.common.R.color.color_575E6C)
                else ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8)
            )
            //设置背景
            textFocus.background = if (item.isFocus() || item.isMutualAttention()) getFocusDrawable() else getNoFocusDrawable()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineAdFansBinding {
        return MineAdFansBinding.inflate(inflater, parent, false)
    }

    /**
     * 未关注
     */
    private fun getNoFocusDrawable(): Drawable {
        // White fill, 3dp corners and a 0.5dp color_14BDC8 stroke; unlike getFocusDrawable it sets
        // no ripple.
        return DrawableCreator.Builder().setCornersRadius(UIUtils.dip2px(3f).toFloat())
            .setSolidColor(ContextCompat.getColor(context, com.melreto.common.R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat()).build()
    }

    /**
     * 已关注
     */
    private fun getFocusDrawable(): Drawable {
        // Same shape as getNoFocusDrawable but with a color_8D8E92 stroke and a color_14BDC8
        // ripple.
        return DrawableCreator.Builder().setCornersRadius(UIUtils.dip2px(3f).toFloat())
            .setRipple(true, ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))
            .setSolidColor(ContextCompat.getColor(context, com.melreto.common.R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_8D8E92))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat()).build()
    }
}
