/*
 * Binds report category options into list rows and hides the divider under the final row. The base
 * adapter builds each row through createViewBinding and fills it in convertPlus.
 */
package com.melreto.im.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melreto.base.databinding.CoItemOptionsTxtH56dpBinding
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.report.ReportsDTO

/**
 * @description 举报选项列表
 */
class ComplaintsListAD : BaseBindingAD<CoItemOptionsTxtH56dpBinding, ReportsDTO>() {

    override fun convertPlus(
        binding: CoItemOptionsTxtH56dpBinding,
        item: ReportsDTO
    ) {
        binding.tvText.text = item.categoryName
        // With three items, the item at index 2 equals itemCount - 1 and loses its line. Both
        // branches set visibility because a recycled row keeps its earlier state.
        if (getItemPosition(item) == itemCount - 1){
            binding.line.visibility = View.GONE
        }else{
            binding.line.visibility = View.VISIBLE
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemOptionsTxtH56dpBinding {
        return CoItemOptionsTxtH56dpBinding.inflate(inflater,parent,false)
    }
}
