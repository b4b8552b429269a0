/*
 * Adapter that shows ChannelDTO options as rows and keeps a list of the selected ones, matched by
 * id rather than by object identity. changeSelected changes that list and refreshes rows.
 * convertPlus then marks each row as selected or not by looking it up in the list. selected is a
 * read-only view of the same list.
 */
package com.melreto.base.ui.dialog.industry

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.VBViewHolder
import com.melreto.common.databinding.CoItemInterestBinding
import com.melreto.entity.login.ChannelDTO

class ChooseInterestAd : BaseBindingAD<CoItemInterestBinding, ChannelDTO>() {
    private val _selected: MutableList<ChannelDTO> = mutableListOf()
    /**
     * Delegating to the property returns the same list object, so holders of selected see every
     * later change.
     */
    val selected: List<ChannelDTO> by ::_selected
    /**
     * Null and false both mean multi-select; only true turns on single select.
     */
    private var _singleSelect: Boolean? = false

    //设置单选模式
    fun setSingleSingleMode(single:Boolean?) {
        this._singleSelect = single
    }

    /**
     * In multi mode this toggles by id: with [a] selected, b gives [a, b] and a gives [b]. Single
     * mode replaces the whole selection, so every row is redrawn to clear the old highlight.
     */
    fun changeSelected(item: ChannelDTO) {
        //未开启单选模式
        if (_singleSelect != true) {
            val found = _selected.firstOrNull { TextUtils.equals(it.id, item.id) }
            if (found != null) {
                _selected.removeIf { TextUtils.equals(it.id, item.id) }
            }else {
                _selected.add(item)
            }
            val index = data.indexOfFirst { TextUtils.equals(it.id, item.id) }
            notifyItemChanged(index)
        } else {
            _selected.clear()
            _selected.add(item)
            notifyDataSetChanged()
        }
    }


    override fun convertPlus(binding: CoItemInterestBinding, item: ChannelDTO) {
        val exists = exists(_selected, item)
        // The row's own selected state carries the highlight, so the item layout can style it with
        // state selectors.
        binding.root.isSelected = exists
        binding.name.text = item.name
    }

    /**
     * Payloads are ignored and the row is fully rebound.
     */
    override fun convert(holder: VBViewHolder<CoItemInterestBinding>, item: ChannelDTO, payloads: List<Any>) {
        convert(holder, item)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemInterestBinding {
        return CoItemInterestBinding.inflate(inflater)
    }

    private fun exists(pool: List<ChannelDTO>, item: ChannelDTO): Boolean {
        return pool.any { TextUtils.equals(it.id, item.id) }
    }
}
