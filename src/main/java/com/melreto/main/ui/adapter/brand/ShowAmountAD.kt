/*
 * Binds tags to amount rows, where the tag name is the amount and the tag id is the label beside
 * it.
 */
package com.melreto.main.ui.adapter.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.main.databinding.MainBrandItemAmountInfoBinding
import com.blankj.utilcode.util.SpanUtils

class ShowAmountAD :BaseBindingAD<MainBrandItemAmountInfoBinding,TagsDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainBrandItemAmountInfoBinding =  MainBrandItemAmountInfoBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MainBrandItemAmountInfoBinding, item: TagsDTO) {
        // A name of "5" shows as "¥5万".
        binding.tvAmount.text ="¥${item.name}万"
        // Any id containing 保证金 is replaced by a fixed label, with 保证金 at size 12 and (可退) at size
        // 10. Other ids are shown unchanged.
        if (item.id.contains("保证金")){
            SpanUtils.with(binding.tvAnchor)
                .append("保证金")
                .setFontSize(12, true)
                .append("(可退)")
                .setFontSize(10, true)
                .create()
        }else{
            binding.tvAnchor.text =item.id
        }

    }
}
