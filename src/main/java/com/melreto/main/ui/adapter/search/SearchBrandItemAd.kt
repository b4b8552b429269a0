/*
 * Binds one brand search result row: a rounded brand picture, a name built from the current search
 * words and the accent color, the category, and a styled investment amount. The search words sit
 * in one field set from outside through setSearchWords. Each bind reads that field, so rows bound
 * after a change use the new words.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.main.databinding.MainSearchBrandItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class SearchBrandItemAd : BaseBindingAD<MainSearchBrandItemBinding, BrandItemDTO>() {

    /**
     * Null until setSearchWords is called, and read fresh on every bind.
     */
    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(binding: MainSearchBrandItemBinding, item: BrandItemDTO) {
        binding.ivPic.loadRoundGlide(item.brandPics, 3.dpf, 120.dpi, 70)
        binding.tvBrandName.text = StringUtils.getSpannableString(
            mSearchWords,
            item.brandName,
            context.color(R.color.color_14BDC8)
        )
        binding.tvType.text = item.categoryName
        val amountTxt = item.totalAmountShow
        // drop the trailing unit character, "万" is appended separately below
        val amountStr = amountTxt.dropLast(1)
        // Each setFontSize and setForegroundColor call applies to the text appended just before
        // it, and the true flag means the sizes are in sp. create() writes the finished span into
        // tvPriceTag.
        SpanUtils.with(binding.tvPriceTag)
            .append("投资金额：").setFontSize(12, true)
            .setForegroundColor(context.color(R.color.color_03111B))
            .append(amountStr).setFontSize(16, true).setBold()
            .setForegroundColor(context.color(R.color.color_14BDC8))
            .append("万").setFontSize(12, true).setBold()
            .setForegroundColor(context.color(R.color.color_14BDC8))
            .create()
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchBrandItemBinding {
        return MainSearchBrandItemBinding.inflate(inflater, parent, false)
    }

}
