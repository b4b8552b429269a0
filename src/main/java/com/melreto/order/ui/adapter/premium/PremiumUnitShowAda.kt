/*
 * Shows one unit of an order as a read-only row: a styled name-and-price line and a count written
 * as "x" plus selectNum. SpanUtils builds the name line in three pieces. The name uses 14 dp in a
 * dark color, and the price part and closing bracket use 12 dp in grey.
 */
package com.melreto.order.ui.adapter.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.order.SubOrderExtraInfoDTO
import com.melreto.order.databinding.OdPremiumUnitShowItemBinding
import com.blankj.utilcode.util.SpanUtils

class PremiumUnitShowAda: BaseBindingAD<OdPremiumUnitShowItemBinding,SubOrderExtraInfoDTO.Unit>() {
    override fun convertPlus(binding: OdPremiumUnitShowItemBinding, item: SubOrderExtraInfoDTO.Unit) {
        // In SpanUtils each setFontSize and setForegroundColor call styles the text appended just
        // before it. The true argument gives the size in dp. Nothing is shown until create() sets
        // the result on tvUnitName.
        SpanUtils.with(binding.tvUnitName)
            .append(item.name)
            .setFontSize(14,true)
            .setForegroundColor(context.color(com.melreto.common.R.color.color_03111B))
            .append("(单价¥${item.price}")
            .setFontSize(12,true)
            .setForegroundColor(context.color(com.melreto.common.R.color.color_6C6E6F))
            .append(")")
            .setFontSize(12,true)
            .setForegroundColor(context.color(com.melreto.common.R.color.color_6C6E6F))
            .create()
        // A selectNum of 3 shows "x3".
        binding.tvUnitNum.setText("x${item.selectNum}")
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): OdPremiumUnitShowItemBinding {
        return OdPremiumUnitShowItemBinding.inflate(inflater,parent,false)
    }

}
