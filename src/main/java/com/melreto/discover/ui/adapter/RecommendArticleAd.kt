/*
 * Renders tag cards from TagsDTO items through BaseBindingAD: createViewBinding inflates each card
 * and convertPlus fills it. Each card gets margins that depend on its position, the tag name in a
 * bundled heavy font drawn with fake bold, and a formatted participant count with a fixed suffix.
 */
package com.melreto.discover.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpi
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.discover.databinding.DiscoverArticlesRecommendHeaderItemBinding
import com.melreto.entity.discover.article.TagsDTO
import com.blankj.utilcode.util.Utils

class RecommendArticleAd:BaseBindingAD<DiscoverArticlesRecommendHeaderItemBinding,TagsDTO>() {
    /**
     * Loaded once per adapter from the app's assets and reused for every item, instead of reading
     * the font file on each bind.
     */
    val _typeface: Typeface = Typeface.createFromAsset(
            Utils.getApp().assets,
            "fonts/Futura_LT_Heavy.ttf"
        )

    override fun convertPlus(binding: DiscoverArticlesRecommendHeaderItemBinding, item: TagsDTO) {
        val itemPosition = getItemPosition(item)
        val params = binding.llContent.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first item gets a 12.dpi start margin and every item gets 8.dpi at the end, so
        // three tags lay out as 12/8, 0/8, 0/8.
        if(itemPosition == 0) {
            params.marginStart = 12.dpi
            params.marginEnd = 8.dpi
        }else {
            // Both margins are reset in each branch, because a recycled card that once held
            // position 0 would otherwise keep its start margin.
            params.marginStart = 0
            params.marginEnd = 8.dpi
        }
        binding.llContent.layoutParams = params
        binding.tvTag.run {
            typeface = _typeface
            paint.setFakeBoldText(true)
            text = item.name
        }
        binding.tvPeoples.text = DiscoverHelper.formatSaleOrCommentNum(item.totalPartNum) + "人参与"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): DiscoverArticlesRecommendHeaderItemBinding {
        return DiscoverArticlesRecommendHeaderItemBinding.inflate(inflater, parent, false)
    }
}
