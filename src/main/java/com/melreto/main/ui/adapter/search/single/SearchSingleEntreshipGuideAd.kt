/*
 * Binds one guide row in the search results from a HomeRecommendDTO. It shows the featured
 * category name and a title built by StringUtils from the stored search words, the title and a
 * color. It also shows a rounded cover loaded from icon and a formatted view count.
 */
package com.melreto.main.ui.adapter.search.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.main.databinding.MainSearchSingleEntreshipGuideItemBinding
import com.melreto.widget.pickers.util.StringUtils

class SearchSingleEntreshipGuideAd : BaseBindingAD<
        MainSearchSingleEntreshipGuideItemBinding, HomeRecommendDTO>() {

    private var mSearchWords: String? = null
    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(
        binding: MainSearchSingleEntreshipGuideItemBinding,
        item: HomeRecommendDTO
    ) {
        // A missing featured object leaves the text null, which a TextView displays as empty.
        binding.tvCategory.text = item.featured?.name

        binding.tvTitle.text = StringUtils.getSpannableString(
            mSearchWords, item.title, context.color(R.color.color_14BDC8))

        binding.ivCover.loadRoundGlide(item.icon, 3.dpf)
        // seeNum goes through DiscoverHelper.nice2ShowTxt with true before the "人查看" suffix is
        // added.
        binding.tvSeeNum.text = "${DiscoverHelper.nice2ShowTxt(item.seeNum, true)}人查看"
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleEntreshipGuideItemBinding {
        return MainSearchSingleEntreshipGuideItemBinding.inflate(inflater, parent, false)
    }

}
