/*
 * Binds service items to banner cards that show the title, an image with 4dp rounded corners and
 * the discount price formatted by setCombinPrice, and indents only the first card.
 */
package com.melreto.main.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.databinding.MainPremiumBannerContentItemBinding

class PremiumBannerServiceItemAd :
    BaseBindingAD<MainPremiumBannerContentItemBinding, ServiceItemDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainPremiumBannerContentItemBinding {
        return MainPremiumBannerContentItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(
        binding: MainPremiumBannerContentItemBinding,
        item: ServiceItemDTO
    ) {
        binding.tvServiceName.text = item.title
        binding.ivLogo.loadRoundGlide(item.image, 4.dpf)
        binding.tvCombPrice.setCombinPrice(item.discountPrice)

        // Position 0 gets a 12dp start margin and every other position gets 0, so a view bound
        // earlier as the first card doesn't keep its indent; writing the params back to root makes
        // the change take effect.
        val itemPosition = getItemPosition(item)
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = if (itemPosition == 0) 12.dpi else 0
        binding.root.layoutParams = layoutParams
    }
}
