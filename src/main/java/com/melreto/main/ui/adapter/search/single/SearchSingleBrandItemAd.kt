/*
 * Binds one brand row in the single-type search results: a rounded cover image, the brand name
 * built by StringUtils from the stored search words, the name and a color, the category name, and
 * an investment line styled with SpanUtils. Call setSearchWords before rows are bound, because the
 * words are only read while binding.
 */
package com.melreto.main.ui.adapter.search.single

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.main.databinding.MainSearchSingleBrandItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class SearchSingleBrandItemAd : BaseBindingAD<MainSearchSingleBrandItemBinding, BrandItemDTO>() {

    private var mSearchWords: String? = null
    /**
     * Only stores the value, so rows already on screen keep their old text until the adapter binds
     * them again.
     */
    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(
        binding: MainSearchSingleBrandItemBinding,
        item: BrandItemDTO
    ) {
        binding.ivPic.loadRoundGlide(item.brandPics,
            3.dpf, 120.dpi, 70)
        binding.tvBrandName.text = StringUtils.getSpannableString(mSearchWords, item.brandName,
            context.color(R.color.color_14BDC8))
        binding.tvType.text = item.categoryName
        //投资金额（去掉末尾单位字符）
        val remove = item.totalAmountShow.dropLast(1)
        SpanUtils.with(binding.tvPriceTag)
            .append("投资金额：").setFontSize(12, true).setForegroundColor(context.color(R.color.color_03111B))
            .append(remove).setFontSize(16,true).setBold().setForegroundColor(context.color(R.color.color_14BDC8))
            .append("万").setFontSize(12,true).setBold().setForegroundColor(context.color(R.color.color_14BDC8))
            .create()
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleBrandItemBinding {
        return MainSearchSingleBrandItemBinding.inflate(inflater, parent, false)
    }

}
