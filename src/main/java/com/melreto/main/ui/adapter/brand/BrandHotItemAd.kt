/*
 * Binds brand items to hot-brand rows, showing a picture, the name, the category and an
 * investment-amount line. setSearchWords stores words in a field that convertPlus reads each time
 * a row binds. The words must therefore be set before rows bind, and rows already shown keep their
 * old text until they are bound again.
 */
package com.melreto.main.ui.adapter.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.main.databinding.MainBrandHotItemBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.SpanUtils

class BrandHotItemAd : BaseBindingAD<MainBrandHotItemBinding, BrandItemDTO>() {

    private var mSearchWords :String ? = null

    fun setSearchWords(searchWords :String?) {
        mSearchWords = searchWords
    }

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): MainBrandHotItemBinding = MainBrandHotItemBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainBrandHotItemBinding, item: BrandItemDTO) {
        binding.ivPic.loadRoundGlide(item.brandPics, 3.dpf, 120.dpi, 70)
        // The search words, the brand name and an accent color are passed to
        // StringUtils.getSpannableString, and a null mSearchWords is passed through as is.
        binding.tvBrandName.text = StringUtils.getSpannableString(mSearchWords,item.brandName,
            context.color(R.color.color_14BDC8))
        binding.tvType.text = item.categoryName
        // Each styling call applies to the text appended just before it. dropLast(1) removes the
        // last character of totalAmountShow, so a value of "50万" shows as a large bold "50"
        // followed by a smaller fixed "万".
        SpanUtils.with(binding.tvPriceTag)
            .append("投资金额：")
            .setFontSize(12, true)
            .setForegroundColor(
                context.color(
                    R.color.color_03111B
                )
            )
            .append(item.totalAmountShow.dropLast(1))
            .setFontSize(16, true)
            .setBold()
            .setForegroundColor(
                context.color(
                    R.color.color_14BDC8
                )
            )
            .append("万")
            .setFontSize(12, true)
            .setBold()
            .setForegroundColor(
                context.color(
                    R.color.color_14BDC8
                )
            )
            .create()
    }
}
