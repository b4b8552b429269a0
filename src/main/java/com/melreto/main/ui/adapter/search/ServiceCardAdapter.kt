/*
 * Binds a ServiceItemDTO to a service card showing a rounded image, the title, a price from
 * setBigPrice built from minPrice, the negation of isFixPrice and type, and a sold count. The
 * adapter keeps no state of its own and registers no child clicks.
 */
package com.melreto.main.ui.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlideWaterFall
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.databinding.MainItemServiceCardBinding

class ServiceCardAdapter :
        BaseBindingAD<MainItemServiceCardBinding, ServiceItemDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemServiceCardBinding {
        return MainItemServiceCardBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainItemServiceCardBinding, item: ServiceItemDTO) {
        val serviceImg = binding.serviceImg
        serviceImg.loadRoundGlideWaterFall(
            item.image, 8.dpf, 8.dpf, 0f, 0f, true
        )

        val serviceName = binding.serviceName
        serviceName.text = item.title

        val servicePrice = binding.servicePrice
        servicePrice.setBigPrice(item.minPrice, !item.isFixPrice, type = item.type)

        val tvSaleNum = binding.tvSaleNum
        // A zero or negative saleNum clears the text so a recycled card does not keep an earlier
        // count; a saleNum of 7 shows "已售7单" (7 orders sold).
        if (item.saleNum > 0) {
            tvSaleNum.text = "已售${item.saleNum}单"
        } else {
            tvSaleNum.text = ""
        }
    }

}
