/*
 * Binds service items to ranked list rows with an optional top-three badge, a rounded image, the
 * title and one of two price layouts. Rows lacking a discount price or discount group show
 * minPrice alone; the others show the discount price plus a regular-price line and a savings
 * figure from calculateDiscount. showTopTagIcon changes the badge flag read by rows bound
 * afterwards.
 */
package com.melreto.main.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setCombinPriceByRank
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainPremiumListItemBinding
import com.blankj.utilcode.util.SpanUtils
import java.math.BigDecimal

class PremiumListAd : BaseBindingAD<MainPremiumListItemBinding, ServiceItemDTO>() {

    /**
     * Badges for positions 0, 1 and 2 in that order; the array size limits which positions get
     * one.
     */
    private val imageResources = arrayOf(
        R.drawable.main_ic_premium_top1,
        R.drawable.main_ic_premium_top2,
        R.drawable.main_ic_premium_top3
    )

    private var _showTag = true

    fun showTopTagIcon(show: Boolean) {
        _showTag = show
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainPremiumListItemBinding {
        return MainPremiumListItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(
        binding: MainPremiumListItemBinding,
        item: ServiceItemDTO
    ) {

        if (_showTag) {
            val itemPosition = getItemPosition(item)
            // Position 1 gets the second badge, and position 3 or later hides it; each path sets
            // visibility so a rebound view drops an old badge.
            if (itemPosition in 0 until imageResources.size) {
                binding.ivSort.visible()
                binding.ivSort.setImageResource(imageResources[itemPosition])
            } else {
                binding.ivSort.gone()
            }
        } else {
            binding.ivSort.gone()
        }

        binding.ivLogo.loadRoundGlide(
            item.image,
            6.dpf,
            105.dpi,
            70
        )
        binding.tvServiceName.text = item.title
        // The discount layout needs both a non-empty discountPrice and hasDiscountGroup; lacking
        // either falls back to minPrice alone.
        if (item.discountPrice.isNullOrEmpty() || !item.hasDiscountGroup) {
            binding.tvCombPrice.visible()
            binding.tvEconomizePrice.gone()
            binding.tvCombAnchor.gone()
            binding.tvPrice.gone()
            binding.tvCombPrice.setCombinPriceByRank(item.minPrice)
            binding.ivEconomizeAnchor.gone()
        } else {
            binding.ivEconomizeAnchor.visible()
            binding.tvCombAnchor.visible()
            binding.tvCombPrice.visible()
            binding.tvCombPrice.setCombinPriceByRank(item.discountPrice)
            binding.tvPrice.visible()
            // Two spans, each with its own color: the label, then ¥ followed by minPrice.
            SpanUtils.with(binding.tvPrice)
                .append("日常价")
                .setForegroundColor(context.color(com.melreto.common.R.color.color_6C6E6F))
                .append("¥" + item.minPrice)
                .setForegroundColor(context.color(com.melreto.common.R.color.color_03111B))
                .create()
        }

        // Runs whenever discountPrice is non-empty, even if the first branch hid tvEconomizePrice.
        item.discountPrice?.takeIf { it.isNotEmpty() }?.let {
            binding.tvEconomizePrice.text =
                "立省¥" + calculateDiscount(item.discountPrice, item.minPrice)
        }
    }

    // 计算价格节省
    fun calculateDiscount(discountPrice: String, minPrice: String): String {
        // 将字符串转换为 BigDecimal，保留两位小数
        val discountPrice = BigDecimal(discountPrice.toDouble()).setScale(2, BigDecimal.ROUND_HALF_DOWN)
        val minPrice = BigDecimal(minPrice.toDouble()).setScale(2, BigDecimal.ROUND_HALF_DOWN)

        // 计算节省金额
        val savings = minPrice.subtract(discountPrice).toString()
        // E.g. discount "79.9" and min "99" give 99.00 - 79.90 = "19.10"; a discount above
        // minPrice gives a negative string.
        return savings
    }
}
