/*
 * Binds a HomeRecommendDTO to a guide row showing its category name, title, rounded cover and view
 * count. The base adapter inflates each row through createViewBinding and fills it through
 * convertPlus.
 */
package com.melreto.main.ui.adapter.study.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.main.databinding.MainEntreshipGuideItemBinding

class EntreshipGuideAd : BaseBindingAD<MainEntreshipGuideItemBinding, HomeRecommendDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainEntreshipGuideItemBinding {
        return MainEntreshipGuideItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainEntreshipGuideItemBinding, item: HomeRecommendDTO) {
        // A null featured gives null text, which a TextView shows as empty.
        binding.tvCategory.text = item.featured?.name
        binding.tvTitle.text = item.title
        binding.ivCover.loadRoundGlide(item.icon, 3.dpf)
        // The suffix reads "people viewed" after the formatted count.
        binding.tvSeeNum.text = "${DiscoverHelper.nice2ShowTxt(item.seeNum, true)}人查看"
    }
}
