/*
 * Renders a single-choice list of setting options, marking the row whose value equals
 * selectedValue and leaving the divider line off the last row. setCurrentSelect is the only writer
 * of selectedValue and rebinds every row, so the mark moves without any per-row bookkeeping.
 */
package com.melreto.mine.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.mine.PrivateItemDTO
import com.melreto.mine.databinding.MinePrivateSettingItemBinding

class PrivateSettingAd : BaseBindingAD<MinePrivateSettingItemBinding, PrivateItemDTO>() {

    var selectedValue: String? = null
        private set

    fun setCurrentSelect(value: String?) {
        this.selectedValue = value
        notifyDataSetChanged()
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MinePrivateSettingItemBinding =
        MinePrivateSettingItemBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MinePrivateSettingItemBinding, item: PrivateItemDTO): Unit = with(binding) {
        tvName.text = item.name
        // This is plain equality, so a null selectedValue also matches items whose value is null.
        if (item.value == selectedValue) {
            ivSelect.visible()
        } else {
            ivSelect.gone()
        }

        if (getItemPosition(item) == data.size - 1) {
            line.gone()
        } else {
            line.visible()
        }
    }
}
