/*
 * Binds a service list row for a store's services with a rounded image, the title and the minimum
 * price. It uses the same image loading arguments as ServiceItemAdapter but a store-list price
 * style. No click ids or padding rules are set here.
 */
package com.melreto.main.ui.adapter.services

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setBoldBigPriceBySecondStoreList
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.databinding.MainSecondTypeStoreServiceListItemBinding

class StoreServicesItemAdapter() : BaseBindingAD<MainSecondTypeStoreServiceListItemBinding, ServiceItemDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainSecondTypeStoreServiceListItemBinding {
        return MainSecondTypeStoreServiceListItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainSecondTypeStoreServiceListItemBinding, item: ServiceItemDTO) {
        binding.ivLogo.loadRoundGlide(item.image, 3.dpf, 105.dpi, 70)
        binding.tvServiceName.text = item.title
        // The negated fixed-price flag is passed on, so services without a fixed price use the
        // other price style.
        binding.tvPrice.setBoldBigPriceBySecondStoreList(item.minPrice, item.isFixPrice.not(), item.type)
    }
}
