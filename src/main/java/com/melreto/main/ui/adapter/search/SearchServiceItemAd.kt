/*
 * Binds one service search result per row: a rounded image, the title highlighted against the
 * words set through setSearchWords, the lowest price, the store name, and an enter-shop button.
 * The button is hidden for combined commodities. Taps on the button reach the host as child
 * clicks, and taps elsewhere on the row are reported as item clicks.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainItemServiceItemBinding
import com.melreto.widget.pickers.util.StringUtils

/**
 * 服务
 */
class SearchServiceItemAd :
    BaseBindingAD<MainItemServiceItemBinding, ServiceItemDTO>() {

    /**
     * Registers the enter-shop button for child clicks, separately from the row click.
     */
    init {
        addChildClickViewIds(R.id.enter_shop)
    }

    private var mSearchWords: String? = null

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    /**
     * Payloads are ignored and the row is fully rebound.
     */
    override fun convertPlus(
        binding: MainItemServiceItemBinding,
        item: ServiceItemDTO,
        payloads: List<Any>
    ) {
        convertPlus(binding, item)
    }

    override fun convertPlus(binding: MainItemServiceItemBinding, item: ServiceItemDTO) {
        // The image is loaded with a 3dp corner radius, a 105dp size argument and the value 70.
        binding.serviceImg.loadRoundGlide(item.image, 3.dpf, 105.dpi, 70)
        binding.serviceName.setText(
            StringUtils.getSpannableString(
                mSearchWords, item.title, context.color(com.melreto.common.R.color.color_14BDC8)
            )
        )
        // The minimum price is shown, with the inverse of isFixPrice passed along with the service
        // type.
        binding.servicePrice.setBigPrice(item.minPrice, !item.isFixPrice, item.type)
        binding.serviceStore.text = item.storeName
        // Invisible, not gone, keeps the button's space, so the row layout stays the same whether
        // or not the button shows.
        if (item.isCombineCommodity) {
            binding.enterShop.invisible()
        } else {
            binding.enterShop.visible()
        }
    }

    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): MainItemServiceItemBinding {
        return MainItemServiceItemBinding.inflate(inflater, parent, false)
    }
}
