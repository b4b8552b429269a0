/*
 * Shows sort conditions as a single-choice list. Each row shows its name, and a row whose sort key
 * matches an entry in _selected is drawn bold and marked selected. Both changeSelected overloads
 * leave exactly one entry in _selected and redraw every row. Matching uses the sort key, not
 * object identity.
 */
package com.melreto.main.ui.adapter.services

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.body.SecondConditionDTO
import com.melreto.main.databinding.MainPopWindowByProvidersItemBinding

class SecondConditiAd :
    BaseBindingAD<MainPopWindowByProvidersItemBinding, SecondConditionDTO>() {

    private val _selected: MutableList<SecondConditionDTO> = mutableListOf()

    val selected: MutableList<SecondConditionDTO> get() = _selected

    fun clearSelect() {
        // Unlike changeSelected, this does not call notifyDataSetChanged, so rows keep their
        // selected look until the next redraw.
        _selected.clear()
    }

    fun changeSelected(item: SecondConditionDTO) {
        _selected.clear()
        _selected.add(item)
        notifyDataSetChanged()
    }

    // Selects the item whose sort key matches; blank or unknown keys are ignored
    fun changeSelected(sort: String?) {
        if (sort.isNullOrBlank()) {
            return
        }
        val index = data.indexOfFirst { TextUtils.equals(it.sort, sort) }
        if (index == -1) {
            return
        }
        _selected.clear()
        _selected.add(data[index])
        notifyDataSetChanged()
    }

    override fun convertPlus(
        binding: MainPopWindowByProvidersItemBinding,
        item: SecondConditionDTO
    ) {
        val tvCondi = binding.tvCondi
        tvCondi.text = item.name
        val selected = _selected.exists(item)
        tvCondi.paint.isFakeBoldText = selected
        tvCondi.isSelected = selected
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup): MainPopWindowByProvidersItemBinding {
        return MainPopWindowByProvidersItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Entries match when their sort values are equal per TextUtils.equals, which also treats two
     * null keys as equal.
     */
    fun List<SecondConditionDTO>.exists(item: SecondConditionDTO): Boolean {
        return this.firstOrNull {
            TextUtils.equals(it.sort, item.sort)
        } != null
    }
}
