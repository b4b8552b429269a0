/*
 * Binds expert entries to horizontal rows showing a rounded avatar, the name and the synopsis, and
 * gives only the row at position 0 a 12dp start margin.
 */
package com.melreto.main.ui.adapter.guidance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundOtherGlide
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.guidance.ExpertDTO
import com.melreto.main.databinding.MainGuidanceExpertItemBinding

class GuidanceExpertAda : BaseBindingAD<MainGuidanceExpertItemBinding, ExpertDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainGuidanceExpertItemBinding {
        return MainGuidanceExpertItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainGuidanceExpertItemBinding, item: ExpertDTO) {
        binding.ivLogo.loadRoundOtherGlide(item.avatar, 6.dpf, 0f, true)
        binding.tvName.text = item.name
        binding.tvSynopsis.text = item.synopsis

        // The cast requires the row's layout params to be margin params; any other type throws
        // ClassCastException here.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val itemPosition = getItemPosition(item)
        // Setting 0 for other positions stops a view earlier bound at position 0 from keeping its
        // 12dp inset, and assigning the params back to root applies the change.
        if (itemPosition == 0) layoutParams.marginStart = 12.dpi
        else layoutParams.marginStart = 0
        binding.root.layoutParams = layoutParams
    }
}
