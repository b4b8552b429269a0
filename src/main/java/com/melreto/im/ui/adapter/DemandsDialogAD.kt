package com.melreto.im.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImItemDemandDialogBinding
import com.blankj.utilcode.util.SpanUtils

/**
 * @description 会话中需求单选择弹框
 */
class DemandsDialogAD : BaseBindingAD<ImItemDemandDialogBinding, DemandDetailDTO>() {

    init {
        // Registers btSent as a child-click view, so taps on it reach the adapter's child-click
        // listener rather than the row click.
        addChildClickViewIds(R.id.btSent)
    }

    override fun convertPlus(binding: ImItemDemandDialogBinding, item: DemandDetailDTO) {
        binding.apply {
            tvContent.text = item.content

          val budgetAmount = item.budgetAmount
          // The price is drawn only when a budget exists: a 12sp currency sign followed by the
          // amount at 16sp. With a null budget, tvPrice is cleared.
          if (budgetAmount != null){
              SpanUtils.with(tvPrice)
                  .append("¥").setFontSize(12,true)
                  .append(budgetAmount).setFontSize(16, true)
                  .create()
          } else {
              tvPrice.text = ""
          }
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemDemandDialogBinding {
        return ImItemDemandDialogBinding.inflate(inflater, parent, false)
    }
}
