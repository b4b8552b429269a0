/*
 * Binds a PolicyItemDTO to a child row in the study header, where the row shows only its title.
 * The title is written in two places: in convert before the base implementation runs, and in
 * convertPlus.
 */
package com.melreto.main.ui.adapter.study.policy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.VBViewHolder
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.main.databinding.MainStudyHeaderPolicyItemChildBinding

class PolicyItemAdapter : BaseBindingAD<MainStudyHeaderPolicyItemChildBinding, PolicyItemDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainStudyHeaderPolicyItemChildBinding {
        return MainStudyHeaderPolicyItemChildBinding.inflate(inflater, parent, false)
    }

    /**
     * The holder's binding is nullable, so the title is set only when a binding exists. After
     * that, the base convert runs.
     */
    override fun convert(holder: VBViewHolder<MainStudyHeaderPolicyItemChildBinding>, item: PolicyItemDTO) {
        holder.binding?.title?.text = item.title
        super.convert(holder, item)
    }

    override fun convertPlus(binding: MainStudyHeaderPolicyItemChildBinding, item: PolicyItemDTO) {
        binding.title.text = item.title
    }

}
