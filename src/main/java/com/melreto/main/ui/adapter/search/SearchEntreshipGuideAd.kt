/*
 * Binds one startup-guide search result per row: the category name from the featured field, the
 * title highlighted against the current search words, a rounded cover image with a 3dp radius, and
 * a view count. The search words must be set through setSearchWords before binding, since each
 * bind reads them.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.main.databinding.MainSearchEntreshipGuideItemBinding
import com.melreto.widget.pickers.util.StringUtils

/**
 * 创业指南
 */
class SearchEntreshipGuideAd :
    BaseBindingAD<MainSearchEntreshipGuideItemBinding, HomeRecommendDTO>() {

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(
        binding: MainSearchEntreshipGuideItemBinding,
        item: HomeRecommendDTO
    ) {
        // A null featured field leaves the category text null.
        binding.tvCategory.setText(item.featured?.name)
        binding.tvTitle.setText(
            StringUtils.getSpannableString(
                mSearchWords, item.title, context.color(com.melreto.common.R.color.color_14BDC8)
            )
        )
        binding.ivCover.loadRoundGlide(item.icon, 3.dpf)
        // The count is formatted by DiscoverHelper with its flag set to true, then given the fixed
        // suffix for viewers.
        binding.tvSeeNum.setText("${DiscoverHelper.nice2ShowTxt(item.seeNum, true)}人查看")
    }

    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): MainSearchEntreshipGuideItemBinding {
        return MainSearchEntreshipGuideItemBinding.inflate(inflater, parent, false)
    }
}
