/*
 * Binds a PolicyItemDTO to a policy row that shows only its title and a view count.
 * createViewBinding inflates the row and convertPlus fills it.
 */
package com.melreto.main.ui.adapter.study.policy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.main.databinding.MainPolicyItemBinding

class PolicyAd : BaseBindingAD<MainPolicyItemBinding, PolicyItemDTO>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainPolicyItemBinding {
        return MainPolicyItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainPolicyItemBinding, item: PolicyItemDTO) {
        binding.tvTitle.text = item.title
        // The view count is formatted, then followed by the "people viewed" suffix.
        binding.tvLooknum.text = "${DiscoverHelper.nice2ShowTxt(item.seeNum, true)}人查看"
    }
}
