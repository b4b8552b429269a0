/*
 * Binds each category entry to a list row. createViewBinding inflates the row layout, and
 * convertPlus writes the category name and hands the category's top picture to loadGlideX for the
 * image view.
 */
package com.melreto.main.ui.adapter.services

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.loadGlideX
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.databinding.MainHomeServiceTopItemMaxBinding

class HomeServiceTopItemAd: BaseBindingAD<MainHomeServiceTopItemMaxBinding, CategoryDTO>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainHomeServiceTopItemMaxBinding {
        // Passing false leaves attaching the row to the list, so the parent only supplies layout
        // params.
        return MainHomeServiceTopItemMaxBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(
        binding: MainHomeServiceTopItemMaxBinding,
        item: CategoryDTO
    ) {
        binding.tvName.text = item.name
        binding.ivPic.loadGlideX(item.topPic)
    }
}
