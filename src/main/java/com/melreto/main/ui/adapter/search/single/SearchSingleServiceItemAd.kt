/*
 * Binds service items in a search result list to rows: a rounded image, a title built from the
 * search words, a price, the store name and an enter-shop control. Taps on that control are
 * registered at construction. The control is hidden for combined commodities. Binds that carry
 * payloads ignore them and rebind the whole row.
 */
package com.melreto.main.ui.adapter.search.single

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
import com.melreto.main.databinding.MainSearchSingleServiceItemBinding
import com.melreto.widget.pickers.util.StringUtils

class SearchSingleServiceItemAd : BaseBindingAD<MainSearchSingleServiceItemBinding, ServiceItemDTO>() {


    /**
     * Read by every row when its title is built. Set through setSearchWords before binding.
     */
    private var mSearchWords: String? = null

    init {
        // Registers enter_shop so that taps on it reach the adapter's child-click listener instead
        // of the row's item click.
        addChildClickViewIds(R.id.enter_shop)
    }

    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    /**
     * Any payload, even one meant for a partial update, leads to a full rebind of image, texts and
     * button.
     */
    override fun convertPlus(
        binding: MainSearchSingleServiceItemBinding,
        item: ServiceItemDTO,
        payloads: List<Any>
    ) = convertPlus(binding, item)

    override fun convertPlus(binding: MainSearchSingleServiceItemBinding, item: ServiceItemDTO) {
        binding.serviceImg.loadRoundGlide(
            item.image, 3.dpf, 105.dpi, 70
        )
        binding.serviceName.text = StringUtils.getSpannableString(mSearchWords, item.title, context.color(com.melreto.common.R.color.color_14BDC8))
        binding.servicePrice.setBigPrice(item.minPrice, item.isFixPrice.not(), item.type)
        binding.serviceStore.text = item.storeName
        // invisible keeps the button's space, so rows with and without it keep the same layout.
        // Both branches are needed because a recycled row may have hidden the button earlier.
        if (item.isCombineCommodity) {
            binding.enterShop.invisible()
        } else {
            binding.enterShop.visible()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainSearchSingleServiceItemBinding {
        return MainSearchSingleServiceItemBinding.inflate(inflater, parent, false)
    }


}
