/*
 * Binds feedback entries: the poster's avatar, name, time and text, the reply author and reply
 * text, a like count, and one of two status icons. Taps on tvClick and tvNiceNum are registered as
 * child-click views in init, so the owning screen handles them, not the adapter.
 */
package com.melreto.mine.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.mine.HighQualityDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineSuggestionItemBinding

class SuggestionListAda : BaseBindingAD<MineSuggestionItemBinding, HighQualityDTO>() {

    init {
        addChildClickViewIds(R.id.tvClick, R.id.tvNiceNum)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = MineSuggestionItemBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MineSuggestionItemBinding, item: HighQualityDTO): Unit = with(binding) {
        tvContent.text = item.content

        ivUserLogo.loadUserCircleGlide(item.createByAvatar)
        tvNickName.text = item.createByName
        tvPushTime.text = item.createTime

        tvReplyName.text = item.updateByName
        ivReplyLogo.loadUserCircleGlide(item.updateByAvatar)
        tvReplyContent.text = item.feedback

        tvNiceNum.text = DiscoverHelper.nice2ShowTxt(item.likeNum, true)

        // Exactly one of ivAdopt and ivSolve is made visible. The other is set invisible rather
        // than gone.
        if (item.isAdopt) {
            ivAdopt.visible()
            ivSolve.invisible()
        } else {
            ivSolve.visible()
            ivAdopt.invisible()
        }
    }


}
