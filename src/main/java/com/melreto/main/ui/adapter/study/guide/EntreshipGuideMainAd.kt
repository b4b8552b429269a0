/*
 * Binds a HomeRecommendDTO to a main guide row showing its category, title, cover and view count.
 * Rows are inflated by createViewBinding and filled by convertPlus, the same way as the smaller
 * guide row.
 */
package com.melreto.main.ui.adapter.study.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.main.databinding.MainEntreshipGuideMainItemBinding

class EntreshipGuideMainAd : BaseBindingAD<MainEntreshipGuideMainItemBinding, HomeRecommendDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainEntreshipGuideMainItemBinding {
        return MainEntreshipGuideMainItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainEntreshipGuideMainItemBinding, item: HomeRecommendDTO) {
        binding.tvCategory.text = item.featured?.name
        binding.tvTitle.text = item.title
        // This row rounds its cover corners by 6 dp, while EntreshipGuideAd uses 3 dp.
        binding.ivCover.loadRoundGlide(item.icon, 6.dpf)
        // The count is formatted first, then followed by the "people viewed" suffix.
        binding.tvLooknum.text = "${DiscoverHelper.nice2ShowTxt(item.seeNum, true)}人查看"
    }
}
