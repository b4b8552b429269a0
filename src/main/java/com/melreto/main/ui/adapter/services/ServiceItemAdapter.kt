/*
 * Binds one service per row, showing its rounded image, its title with the current search words
 * highlighted, its price and its store name. Search words given to setSearchWords are only read
 * when a row is bound, so they reach rows bound after the call. The payload bind path ignores
 * payloads and redoes the full bind. Taps on the enter_shop view are registered as child clicks.
 */
package com.melreto.main.ui.adapter.services

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainItemServiceItemBinding
import com.melreto.widget.pickers.util.StringUtils

/**
 * mPaddingHorizontal is applied to both the left and right of every row and defaults to 12 dp.
 */
class ServiceItemAdapter(private var mPaddingHorizontal: Int = 12.dpi) :
    BaseBindingAD<MainItemServiceItemBinding, ServiceItemDTO>() {

    init {
        addChildClickViewIds(R.id.enter_shop)
    }

    private var mSearchWords: String? = null

    /**
     * Storing the words does not refresh the list, so rows already on screen keep their old
     * highlight until they are bound again.
     */
    fun setSearchWords(searchWords: String?) {
        mSearchWords = searchWords
    }

    override fun convertPlus(
        binding: MainItemServiceItemBinding,
        item: ServiceItemDTO,
        payloads: List<Any>
    ) {
        convertPlus(binding, item)
    }

    override fun convertPlus(binding: MainItemServiceItemBinding, item: ServiceItemDTO) {
        // The top padding comes from the item's position in the data, not from the holder. The
        // first row gets 0 and every later row gets 20 dp.
        binding.root.setPadding(
            mPaddingHorizontal,
            if (getItemPosition(item) == 0) 0 else 20.dpi,
            mPaddingHorizontal,
            0
        )
        binding.serviceImg.loadRoundGlide(item.image, 3.dpf, 105.dpi, 70)
        binding.serviceName.text = StringUtils.getSpannableString(
            mSearchWords,
            item.title, context.color(com.melreto.common.R.color.color_14BDC8)
        )
        binding.servicePrice.run {
            // The negated fixed-price flag is passed on, so a service with a non-fixed price shows
            // its minimum price in the other style.
            setBigPrice(item.minPrice, item.isFixPrice.not(), item.type)
        }
        binding.serviceStore.text = item.storeName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemServiceItemBinding {
        return MainItemServiceItemBinding.inflate(inflater, parent, false)
    }

}
