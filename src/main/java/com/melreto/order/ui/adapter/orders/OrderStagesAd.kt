/*
 * Binds one payment stage row. The dot shows the stage's sort number, and the text shows its name,
 * percentage and amount in yuan. The dot is dark when the stage is complete and grey otherwise,
 * and the connector below is hidden on the last row.
 */
package com.melreto.order.ui.adapter.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.order.OrderStageDTO
import com.melreto.order.databinding.OdOrderStagesItemBinding
import com.melreto.widget.R
import com.noober.background.drawable.DrawableCreator

class OrderStagesAd : BaseBindingAD<OdOrderStagesItemBinding, OrderStageDTO>() {


    override fun convertPlus(binding: OdOrderStagesItemBinding, item: OrderStageDTO) {
        val itemPosition = getItemPosition(item)
        binding.pointView.text = item.sort.toString()
        // The name and percentage are joined by two spaces. For example, a name "Deposit" with
        // percentage 30 gives "Deposit  30%".
        binding.tvPercentage.text = item.name + "  " + item.percentage + "%"
        binding.tvPrice.text = "¥" + item.amount
        // Both states are set, because a recycled row may arrive with the line hidden or shown.
        if (itemPosition == data.size - 1) {
            binding.downLine.gone()
        } else {
            binding.downLine.visible()
        }
        // A 9dp corner radius rounds the numbered dot, and its fill reflects isComplete.
        binding.pointView.background =
            DrawableCreator.Builder().setCornersRadius(9.dpf)
                .setSolidColor(if (item.isComplete) context.color(R.color.color_03111B) else context.color(R.color.color_97A3B7))
                .build()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): OdOrderStagesItemBinding {
        return OdOrderStagesItemBinding.inflate(inflater, parent, false)
    }

}
