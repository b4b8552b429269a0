/*
 * Renders one interaction-feed entry in a recycler row: the summary line, the sender's name and
 * circular avatar, the content, a rounded picture and the time. Each NewlyDTO field is copied
 * straight into one view, with no branching.
 */
package com.melreto.im.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.im.newly.NewlyDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImItemNiceNewBinding

/**
 * 互动 点赞 评论 新发布
 */
class ReplyNewlyAD : BaseBindingAD<ImItemNiceNewBinding, NewlyDTO>() {

    init {
        // Registers the avatar and nickname views, so taps on them go to the item-child click
        // listener rather than counting as a plain row click.
        addChildClickViewIds(R.id.ivUserLogo, R.id.tvNickName)
    }

    override fun convertPlus(binding: ImItemNiceNewBinding, item: NewlyDTO) {
        binding.run {
            tvTip.text = item.summary
            tvNickName.text = item.nickName
            ivUserLogo.loadUserCircleGlide(item.avatar, 44.dpi, 50)
            tvContent.text = item.content
            ivPicture.loadRoundGlide(item.pic, 2.dpf, 50.dpi, 70)
            tvTime.text = item.time
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemNiceNewBinding {
        return ImItemNiceNewBinding.inflate(inflater, parent, false)
    }
}
