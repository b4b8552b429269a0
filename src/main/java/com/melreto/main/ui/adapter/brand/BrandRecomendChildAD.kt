/*
 * Binds brand items to child cells of the brand recommendation list, showing a picture, the name,
 * an optional store count and a price. createViewBinding inflates the cell unattached, and
 * convertPlus fills it from one BrandItemDTO.
 */
package com.melreto.main.ui.adapter.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.main.databinding.MainBrandRecomendItemChildBinding
import com.blankj.utilcode.util.SpanUtils

/**
 * 品牌推荐 子item
 */
class BrandRecomendChildAD : BaseBindingAD<MainBrandRecomendItemChildBinding, BrandItemDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): MainBrandRecomendItemChildBinding =
        MainBrandRecomendItemChildBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainBrandRecomendItemChildBinding, item: BrandItemDTO) {
        binding.ivPic.loadRoundGlide(item.brandPics, 3.dpf, 84.dpi, 70)
        binding.tvBrandName.text = item.brandName
        // Both branches set visibility, so the cell never keeps a store-label state left by an
        // earlier bind. A non-empty count of "12" shows as "门店12".
        if (item.totalNumberOfStores.isNotEmpty()) {
            binding.tvStoreNums.visible()
            binding.tvStoreNums.text = "门店${item.totalNumberOfStores}"
        } else {
            binding.tvStoreNums.gone()
        }

        // dropLast(1) strips the final character of totalAmountShow before a fixed "万" suffix is
        // appended at size 12.
        SpanUtils.with(binding.tvPriceTag)
            .setFontSize(15, true)
            .append("¥")
            .append(item.totalAmountShow.dropLast(1))
            .setFontSize(15, true)
            .append("万")
            .setFontSize(12, true)
            .create()
    }

}
