/*
 * Binds service categories into rows with an icon and a name. The category whose id is "all" shows
 * a bundled drawable; any other loads its icon URL through Glide, and a null icon is passed as an
 * empty string. The row is inflated without a parent view.
 */
package com.melreto.main.ui.adapter.recommend

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ext.loadGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainServiceSmallTypeItemBinding

class ServiceSmallTypeItemAda : BaseBindingAD<MainServiceSmallTypeItemBinding, CategoryDTO>() {
    override fun convertPlus(binding: MainServiceSmallTypeItemBinding, item: CategoryDTO) {
        binding.serviceName.text = item.name
        if (item.categoryId == "all") {
            binding.serviceImg.setImageResource(R.drawable.main_item_ic_service_type_all)
        } else {
            binding.serviceImg.loadGlide(item.icon ?: "", false)
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainServiceSmallTypeItemBinding =
        MainServiceSmallTypeItemBinding.inflate(inflater)
}
