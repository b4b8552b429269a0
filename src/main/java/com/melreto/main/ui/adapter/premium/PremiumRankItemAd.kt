/*
 * Binds featured entries to rank cells that display only each item's icon, loaded into the cover
 * image through loadGlide with no rounding and no other fields set.
 */
package com.melreto.main.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.loadGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.main.databinding.MainPremiumRankItemBinding

class PremiumRankItemAd : BaseBindingAD<MainPremiumRankItemBinding, FeaturedFirstDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainPremiumRankItemBinding {
        return MainPremiumRankItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainPremiumRankItemBinding, item: FeaturedFirstDTO) {
        binding.ivCover.loadGlide(item.icon)
    }
}
