/*
 * Binds each share option to a grid cell: the option's title goes into the text view, and its
 * drawable resource, resolved through the adapter's context, is drawn above it.
 */
package com.melreto.shared.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.core.utils.UIUtils
import com.melreto.shared.databinding.CoItemSharedBinding
import com.melreto.shared.entity.ShareItemDTO

class SharedListAD: BaseBindingAD<CoItemSharedBinding, ShareItemDTO>() {

    override fun convertPlus(
        binding: CoItemSharedBinding,
        item: ShareItemDTO
    ) {
        binding.tvItem.text = item.title
        // The icon goes in the top slot. This call draws a drawable only if that drawable already
        // has bounds set.
        binding.tvItem.setCompoundDrawables(
            null,
            UIUtils.getDrawable(context, item.drawable),
            null,
            null
        )
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemSharedBinding {
        return CoItemSharedBinding.inflate(inflater, parent, false)
    }
}
