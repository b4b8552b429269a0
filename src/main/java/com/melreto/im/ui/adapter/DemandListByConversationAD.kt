/*
 * Lists demands inside a conversation, each as a description and a spanned price. The base adapter
 * inflates rows in createViewBinding and fills them in convertPlus. It also registers a confirm
 * button for child clicks.
 */
package com.melreto.im.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.im.R
import com.melreto.im.databinding.ImItemDemandByChatBinding
import com.blankj.utilcode.util.SpanUtils

/**
 * @description 会话中需求列表
 */
class DemandListByConversationAD : BaseBindingAD<ImItemDemandByChatBinding, DemandDetailDTO>() {

    init {
        // Registering btConfirm lets a child-click listener set on this adapter receive taps on
        // that button in any row.
        addChildClickViewIds(R.id.btConfirm)
    }

    override fun convertPlus(binding: ImItemDemandByChatBinding, item: DemandDetailDTO) {

        binding.apply {
            tvDescribe.text = item.content
            // The price is one spanned text: a currency sign at 12sp, then budgetAmount at 16sp.
            // It is appended here without a null check.
            SpanUtils.with(tvPrice)
                .append("¥").setFontSize(12,true)
                .append(item.budgetAmount).setFontSize(16, true)
                .create()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImItemDemandByChatBinding {
        return ImItemDemandByChatBinding.inflate(inflater, parent, false)
    }
}
