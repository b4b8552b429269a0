/*
 * Binds a sub-category's icon, its name and a hot marker.
 */
package com.melreto.main.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.databinding.MainCategoryItemV28Binding

/**
 * 一级分类页头部的二级分类（图标 + 名称）
 */
class CategoryChildTypePicAda : BaseBindingAD<MainCategoryItemV28Binding, CategoryDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainCategoryItemV28Binding = MainCategoryItemV28Binding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainCategoryItemV28Binding, item: CategoryDTO) {
        // A null icon is loaded as an empty string rather than skipped.
        binding.serviceImg.loadGlide(item.icon ?: "", false)
        binding.serviceName.text = item.name
        // The marker is set both ways because a recycled row keeps the previous item's visibility.
        if (item.isHot) binding.ivHotTip.visible() else binding.ivHotTip.gone()
    }
}
