/*
 * Binds guidance options to selectable scheme rows that show an icon with 3dp rounded corners, the
 * title, the synopsis and a checkbox.
 */
package com.melreto.main.ui.adapter.guidance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.guidance.GuidanceOptionDTO
import com.melreto.main.databinding.MainGuidanceSchemeItemBinding

class GuidanceSchemeAda : BaseBindingAD<MainGuidanceSchemeItemBinding, GuidanceOptionDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainGuidanceSchemeItemBinding {
        return MainGuidanceSchemeItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainGuidanceSchemeItemBinding, item: GuidanceOptionDTO) {
        binding.ivLogo.loadRoundGlide(item.icon, 3.dpf)
        binding.tvTitle.text = item.title
        binding.tvSynopsis.text = item.synopsis
        // The checkbox only mirrors item.isSelected, and nothing in this adapter writes back to
        // the item, so changing a selection means updating isSelected and rebinding the row.
        binding.checkbox.isChecked = item.isSelected
    }
}
