/*
 * Binds tags to small service-type cards, setting each card's name text and icon image from one
 * TagsDTO.
 */
package com.melreto.main.ui.adapter.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.loadGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.main.databinding.MainItemServiceTypeSmallCardBinding

class BrandTypeSmallCardAdapter :
    BaseBindingAD<MainItemServiceTypeSmallCardBinding, TagsDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemServiceTypeSmallCardBinding =
        MainItemServiceTypeSmallCardBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainItemServiceTypeSmallCardBinding, item: TagsDTO) {
        binding.serviceName.text = item.name
        // A null icon is replaced with an empty string, so loadGlide always receives a non-null
        // argument.
        binding.serviceImg.loadGlide(item.icon ?: "", false)
    }
}
