/*
 * Binds premium description entries to rows of title, content, a price formatted by setCombinPrice
 * and a per-unit suffix built from num and unit.
 */
package com.melreto.main.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.PremiumDescriptionsDTO
import com.melreto.main.databinding.MainPremiumContentItemBinding

class PremiumContentItemAd : BaseBindingAD<MainPremiumContentItemBinding, PremiumDescriptionsDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainPremiumContentItemBinding {
        return MainPremiumContentItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(
        binding: MainPremiumContentItemBinding,
        item: PremiumDescriptionsDTO
    ) {
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        binding.tvPrice.setCombinPrice(item.price)

        // 根据 num 值设置 unit 的显示内容
        val priceUnit = when {
            // A quantity above 1 goes into the suffix, e.g. num 3 and unit 次 give "/3次", and a
            // null unit then gives "/3"; with num 1 or less only the unit shows as "/次", and an
            // empty or null unit leaves the label empty.
            item.num > 1 -> "/" + (item?.num ?: "") + (item?.unit ?: "")
            item.unit.isNullOrEmpty() -> ""
            else -> "/" + item.unit
        }
        binding.tvUnit.text = priceUnit
    }
}
