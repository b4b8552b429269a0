/*
 * Binds ChannelDTO items as rows and tracks a multi-selection matched by id. changeSelected
 * toggles an item in the selection and rebinds its row. convertPlus marks a row selected when its
 * id is in the selection. selected exposes a read-only view of the same list.
 */
package com.melreto.login.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.VBViewHolder
import com.melreto.common.databinding.CoItemInterestBinding
import com.melreto.entity.login.ChannelDTO

class InterestAda : BaseBindingAD<CoItemInterestBinding, ChannelDTO>() {

    /**
     * Entries are matched by id with TextUtils.equals, so two null ids count as equal.
     */
    private val _selected = mutableListOf<ChannelDTO>()
    /**
     * This references _selected itself rather than a copy, so it reflects every later toggle.
     */
    val selected: List<ChannelDTO> = _selected

    /**
     * Toggles by id. Calling it twice with an item of id "a" first adds it and then removes every
     * entry with id "a".
     */
    fun changeSelected(item: ChannelDTO) {
        val existing = _selected.find { TextUtils.equals(it.id, item.id) }
        if (existing != null) {
            _selected.removeIf { TextUtils.equals(it.id, item.id) }
        }else {
            _selected.add(item)
        }
        // Rebinds the first row whose id matches, so its selected state is redrawn.
        val position = data.indexOfFirst {
            TextUtils.equals(it.id, item.id)
        }
        notifyItemChanged(position)
    }

    override fun convertPlus(binding: CoItemInterestBinding, item: ChannelDTO) {
        binding.root.isSelected = exists(_selected, item)
        binding.name.text = item.name
    }

    /**
     * Payload updates ignore the payloads and rebind the whole row.
     */
    override fun convert(
        holder: VBViewHolder<CoItemInterestBinding>,
        item: ChannelDTO,
        payloads: List<Any>
    ) {
        convert(holder, item)
    }

    private fun exists(list: List<ChannelDTO>, item: ChannelDTO): Boolean {
        return list.find { TextUtils.equals(it.id, item.id) } != null
    }


    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemInterestBinding {
        return CoItemInterestBinding.inflate(inflater, parent, false)
    }
}
