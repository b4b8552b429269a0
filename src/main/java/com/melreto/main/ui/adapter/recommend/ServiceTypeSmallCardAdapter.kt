/*
 * Binds a category card with an icon and a name, using the bundled drawable for the "all" id and
 * Glide for the rest. It also shows a hot marker only for items flagged isHot. The card is
 * inflated against the parent without attaching it, so the layout's own size attributes apply.
 */
package com.melreto.main.ui.adapter.recommend

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ext.gone
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainItemServiceTypeSmallCardBinding

class ServiceTypeSmallCardAdapter : BaseBindingAD<MainItemServiceTypeSmallCardBinding, CategoryDTO>() {
    override fun convertPlus(binding: MainItemServiceTypeSmallCardBinding, item: CategoryDTO) {
        binding.serviceName.text = item.name
        if (item.categoryId == "all") {
            binding.serviceImg.setImageResource(R.drawable.main_item_ic_service_type_all)
        } else {
            binding.serviceImg.loadGlide(item.icon ?: "", false)
        }
        // Both branches set the visibility, so a recycled card never shows the marker left from an
        // earlier hot item.
        if (item.isHot) {
            binding.ivHotTip.visible()
        } else {
            binding.ivHotTip.gone()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemServiceTypeSmallCardBinding =
        MainItemServiceTypeSmallCardBinding.inflate(inflater, parent, false)
}
