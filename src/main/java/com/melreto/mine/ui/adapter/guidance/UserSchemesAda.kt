/*
 * Binds each IndustryDTO onto one MineUserSchemesItemBinding row: createViewBinding inflates the
 * row, and convertPlus writes the scheme title and the generation time.
 */
package com.melreto.mine.ui.adapter.guidance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.guidance.IndustryDTO
import com.melreto.mine.databinding.MineUserSchemesItemBinding

class UserSchemesAda: BaseBindingAD<MineUserSchemesItemBinding, IndustryDTO>() {



    override fun convertPlus(binding: MineUserSchemesItemBinding, item: IndustryDTO) {
        binding.apply {
            // The title joins the industry name and the company stage with " | " and then adds a
            // fixed suffix, so "A" and "B" give "A | B" plus that suffix.
            tvTitle.text = item.industryName + " | " + item.companyStageName + "的创业方案"
            tvGenerateTime.text = item.generateTime + " 生成"
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineUserSchemesItemBinding {
        return MineUserSchemesItemBinding.inflate(inflater, parent, false)
    }

}
