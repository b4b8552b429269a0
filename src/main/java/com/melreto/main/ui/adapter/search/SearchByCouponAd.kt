/*
 * Binds one service search result row for coupon search: a title built from the search words and
 * the accent color, the store name, a rounded logo, and one of two price layouts. convertPlus
 * picks the layout. A combined-purchase item with a discount price and a discount group shows the
 * tag, the combined price and a gray minimum price. Every other item goes through
 * setNormalPriceView, which shows only the minimum price in dark text.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setCombinPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.core.utils.StringUtil
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.databinding.MainSearchServiceByCouponItemBinding

class SearchByCouponAd :
    BaseBindingAD<MainSearchServiceByCouponItemBinding, ServiceItemDTO>() {

    /**
     * Both setters write this field. The only difference is that setSearchWord takes a non-null
     * key.
     */
    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    fun setSearchWord(key: String) {
        mSearchWords = key
    }

    override fun convertPlus(binding: MainSearchServiceByCouponItemBinding, item: ServiceItemDTO) {
        binding.tvServiceName.text = StringUtil.matcherSearchText(
            ContextCompat.getColor(context, R.color.color_14BDC8),
            item.title,
            mSearchWords
        )
        binding.tvStoreName.text = item.storeName
        binding.ivLogo.loadRoundGlide(item.image, 6.dpf, 105.dpi)

        //拼团商品
        if (item.isCombineCommodity) {
            // Both checks are needed: a null discountPrice cannot be shown, and without a discount
            // group the item is priced like a normal one. For example, isCombineCommodity true, a
            // discountPrice and hasDiscountGroup false goes to setNormalPriceView.
            if (item.discountPrice != null && item.hasDiscountGroup) {
                //有拼团价和团购价

                binding.tvCombTag.visible()
                binding.tvCombPrice.setCombinPrice(item.discountPrice)
                binding.tvCombPrice.visible()
                binding.tvCostPrice.visible()
                // Here minPrice is the secondary price, shown gray with a plain "¥" prefix. In the
                // normal layout it is formatted by setCombinPrice instead.
                binding.tvCostPrice.text = "¥" + item.minPrice
                binding.tvCostPrice.setTextColor(
                    context.color(
                        R.color.color_6C6E6F
                    )
                )
            } else {
                //只有团购价,用原价样式
                setNormalPriceView(binding, item)
            }
        } else {
            //非拼团商品
            setNormalPriceView(binding, item)
        }

    }

    /**
     * Rows are reused, so this hides the tag and combined price and resets the cost color, undoing
     * what the combined branch set for an earlier item. Invisible keeps the hidden views' space.
     */
    private fun setNormalPriceView(
        binding: MainSearchServiceByCouponItemBinding,
        item: ServiceItemDTO
    ) {
        binding.tvCombTag.invisible()
        binding.tvCombPrice.invisible()
        binding.tvCostPrice.setCombinPrice(item.minPrice)
        binding.tvCostPrice.visible()
        binding.tvCostPrice.setTextColor(context.color(R.color.color_03111B))
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainSearchServiceByCouponItemBinding {
        return MainSearchServiceByCouponItemBinding.inflate(inflater, parent, false)
    }

}
