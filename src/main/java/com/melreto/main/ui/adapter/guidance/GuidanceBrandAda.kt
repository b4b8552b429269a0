/*
 * Binds guidance options to brand rows that show only each option's icon, loaded through Glide
 * with 6dp rounded corners; the row binding is inflated without attaching to the parent, and no
 * other field of the option is displayed.
 */
package com.melreto.main.ui.adapter.guidance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.guidance.GuidanceOptionDTO
import com.melreto.main.databinding.MainGuidanceBrandItemBinding

class GuidanceBrandAda : BaseBindingAD<MainGuidanceBrandItemBinding, GuidanceOptionDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainGuidanceBrandItemBinding {
        return MainGuidanceBrandItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainGuidanceBrandItemBinding, item: GuidanceOptionDTO) {
        binding.ivLogo.loadRoundGlide(item.icon, 6.dpf)
    }
}
