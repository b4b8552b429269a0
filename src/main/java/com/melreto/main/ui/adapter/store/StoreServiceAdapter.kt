/*
 * Binds each ServiceItemDTO to a service card with its image, title, price, sales count and close
 * rate. convertPlus uses the item's position to drop the top padding on the first card. Price
 * formatting comes from setBigPrice and the count text from DiscoverHelper.
 */
package com.melreto.main.ui.adapter.store

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.spi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.databinding.MainItemStoreServiceItemBinding
import com.melreto.widget.pickers.util.StringUtils

class StoreServiceAdapter :
    BaseBindingAD<MainItemStoreServiceItemBinding, ServiceItemDTO>() {
    /**
     * getItemPosition(item) is 0 only for the first entry, so that card gets no top padding and
     * every later card gets 20.dpi of spacing above it. The padding is set on every bind, so a
     * recycled view does not keep a stale value.
     */
    override fun convertPlus(binding: MainItemStoreServiceItemBinding, item: ServiceItemDTO) {

        //这里会存在第一个上面没有间距的情况
        binding.root.setPadding(0, if (getItemPosition(item) == 0) 0 else 20.dpi, 0, 0)

        binding.serviceImg.loadRoundGlide(
            item.image,
            3.dpf,
            110.dpi,
            70
        )
        binding.serviceName.text = item.title
        // setBigPrice receives minPrice, the negation of isFixPrice, and type.
        binding.servicePrice
            .setBigPrice(item.minPrice, !item.isFixPrice, item.type)

        // saleNum goes through nice2ShowTxt with true and is placed inside the "sold … orders"
        // text. closeRate is shown unformatted before "% 结单率", so 85 appears as "85% 结单率".
        binding.salesVolume.text = "售出${DiscoverHelper.nice2ShowTxt(item.saleNum, true)}单"
        binding.orderRate.text = "${item.closeRate}% 结单率"


    }

    private fun getCoin(): SpannableString {
        return StringUtils.getSpannableString("¥", context.color(R.color.color_03111B), 12.spi)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MainItemStoreServiceItemBinding {
        return MainItemStoreServiceItemBinding.inflate(inflater, parent, false)
    }
}
