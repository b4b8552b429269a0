/*
 * Lists plain text titles, one per row, with a divider line under every row except the last.
 */
package com.melreto.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.order.databinding.OdGiftServiceItemBinding

class GiftServiceItemAd : BaseBindingAD<OdGiftServiceItemBinding, String>() {

    override fun convertPlus(binding: OdGiftServiceItemBinding, item: String) {
        binding.tvTitle.text = item
        // The row position is looked up from the item itself; with three titles, the one at index
        // 2 equals size minus one and loses its line.
        if (getItemPosition(item) == data.size - 1) {
            binding.line.gone()
        } else {
            binding.line.visible()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup):  OdGiftServiceItemBinding {
        return  OdGiftServiceItemBinding.inflate(inflater, parent, false)
    }

}
