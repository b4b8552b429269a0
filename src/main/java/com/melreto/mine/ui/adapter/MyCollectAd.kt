/*
 * Binds collected items, each a policy or a guide depending on isPolicy. Each branch sets the tag
 * text, cover, indented title and a view count formatted by DiscoverHelper.nice2ShowTxt. Because
 * rows are recycled, each branch sets the visibility of both ivCover and tvCategory, so a row last
 * bound to the other type is reset.
 */
package com.melreto.mine.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.mine.CollectItemDTO
import com.melreto.mine.databinding.MineItemMyCollectBinding

class MyCollectAd : BaseBindingAD<MineItemMyCollectBinding, CollectItemDTO>() {
    override fun convertPlus(binding: MineItemMyCollectBinding, item: CollectItemDTO) {
        with(binding) {
            if(item.isPolicy) {
                tvCategory.gone()
                val policy = item.policy
                tvTag.text = "政策"
                ivCover.loadRoundGlide(policy.icon, 3.dpf)
                ivCover.gone()
                // The title is prefixed with two full-width spaces, the same in both branches.
                tvTitle.text = "　　${policy.title}"
                // The false argument is passed the same way for policies and guides.
                tvLooknum.text = "${DiscoverHelper.nice2ShowTxt(policy.seeNum, false)}人查看"
            }else {
                tvTag.text = "指南"

                val guide = item.guide
                ivCover.visible()
                ivCover.loadRoundGlide(guide.icon, 3.dpf)
                tvTitle.text = "　　${guide.title}"
                tvLooknum.text = "${DiscoverHelper.nice2ShowTxt(guide.seeNum, false)}人查看"
                tvCategory.visible()
                // featured may be null; the category text is then set to null and the view shows
                // nothing.
                tvCategory.text = guide.featured?.name
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineItemMyCollectBinding {
        return MineItemMyCollectBinding.inflate(inflater, parent, false)
    }
}
