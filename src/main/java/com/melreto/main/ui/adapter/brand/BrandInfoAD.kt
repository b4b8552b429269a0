/*
 * Binds tags to brand info rows. createViewBinding inflates the row layout unattached, and
 * convertPlus shows the tag name in tvContent.
 */
package com.melreto.main.ui.adapter.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.main.databinding.MainBrandItemInfoBinding

class BrandInfoAD : BaseBindingAD<MainBrandItemInfoBinding, TagsDTO>(){
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainBrandItemInfoBinding  = MainBrandItemInfoBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainBrandItemInfoBinding, item: TagsDTO) {
        binding.tvContent.text = item.name
        // The tag id is shown as the anchor text rather than used as a key.
        binding.tvAnchor.text =item.id
    }
}
