/*
 * Lists the options of a single spec. The option whose id matches the stored id is marked by
 * setting the root view's selected state.
 */
package com.melreto.main.ui.adapter.services

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.OptionsDTO
import com.melreto.main.databinding.MainItemServiceSpecBinding

class ServiceSpecItemAdapter :
    BaseBindingAD<MainItemServiceSpecBinding, OptionsDTO>() {
    private var mSelectedId: String? = null
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MainItemServiceSpecBinding {
        return MainItemServiceSpecBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: MainItemServiceSpecBinding, item: OptionsDTO) {
        // TextUtils.equals counts two nulls as equal, so while no id is set, an option whose id is
        // null is shown as selected.
        binding.root.isSelected = TextUtils.equals(item.id, mSelectedId)
        binding.name.text = item.specVal
    }

    fun setSelected(selected: String?) {
        mSelectedId = selected
        // Redraws every row because the previously selected row is not tracked.
        notifyDataSetChanged()
    }
}
