/*
 * Shows each DemandDetailDTO as a row holding a styled budget price, the demand content, the
 * poster's nickname and a circular avatar. createViewBinding supplies the inflated row and
 * convertPlus binds it.
 */
package com.melreto.main.ui.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.databinding.MainItemStoreDemandBinding
import com.blankj.utilcode.util.SpanUtils

class StoreDemandAdapter :
    BaseBindingAD<MainItemStoreDemandBinding, DemandDetailDTO>() {
    /**
     * SpanUtils builds one spanned text in tvPrice: "¥" at size 12 and budgetAmount at size 16.
     * With the true flag both sizes are in dp, so the sign stays smaller than the amount.
     */
    override fun convertPlus(binding: MainItemStoreDemandBinding, item: DemandDetailDTO) {
        //这是设置价格 做了处理
        SpanUtils.with(binding.tvPrice).append("¥").setFontSize(12, true)
            .append(item.budgetAmount).setFontSize(16, true)
            .create()

        binding.tvContent.text = item.content
        binding.tvNickName.text = item.nickName
        //用户头像
        binding.ivUserAvatar.loadUserCircleGlide(item.avatar, 18.dpi, 50)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStoreDemandBinding {
        return MainItemStoreDemandBinding.inflate(inflater, parent, false)
    }
}
