/*
 * Binds followed-store rows using the same row layout as the fans list. The single isFocus flag
 * picks the text_focus background, label and text color, and then the store logo and name are
 * filled in. text_focus is registered for child clicks at construction so the hosting screen can
 * handle follow taps.
 */
package com.melreto.mine.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.core.utils.UIUtils
import com.melreto.entity.mine.FocusStoreDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAdFansBinding
import com.noober.background.drawable.DrawableCreator

/**
 * 关注商户
 */
class FocusStoreAd :  BaseBindingAD<MineAdFansBinding, FocusStoreDTO>() {

    init {
        addChildClickViewIds(R.id.text_focus)
    }

    override fun convertPlus(binding: MineAdFansBinding, item: FocusStoreDTO) {
        with(binding){

            //处理背景以及已关注等文案
            textFocus.background = if (item.isFocus) getFocusDrawable() else getNoFocusDrawable()
            textFocus.text = if (item.isFocus) "已关注" else "关注"
            textFocus.setTextColor(
                if (item.isFocus) ContextCompat.getColor(context, com.melreto.common.R.color.color_575E6C)
                else ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8)
            )
            iconUserLogo.loadStoreLogoCircleGlide(item.logo, true)
            // The fans layout is reused, so the store logo goes into iconUserLogo and the store
            // name into textNickName.
            textNickName.text = item.storeName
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
        // Differs from getFocusDrawable only in stroke color: color_14BDC8 here versus
        // color_8D8E92 there; both set the same ripple.
        return DrawableCreator.Builder().setCornersRadius(UIUtils.dip2px(3f).toFloat())
            .setRipple(true, ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))
            .setSolidColor(ContextCompat.getColor(context, com.melreto.common.R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat()).build()
    }

    /**
     * 已关注
     */
    private fun getFocusDrawable(): Drawable {
        return DrawableCreator.Builder().setCornersRadius(UIUtils.dip2px(3f).toFloat())
            .setRipple(true, ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8))
            .setSolidColor(ContextCompat.getColor(context, com.melreto.common.R.color.white))
            .setStrokeColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_8D8E92))
            .setStrokeWidth(UIUtils.dip2px(0.5f).toFloat()).build()
    }
}
