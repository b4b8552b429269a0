/*
 * Shows categories as a multi-select list whose selection is held in _selected. changeSelected
 * toggles one category, reports the whole selection to the registered listener, then rebinds all
 * rows so each row's selected state follows _selected.
 */
package com.melreto.mine.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.mine.databinding.MineAdProviderTypeBinding

class ProviderTypeAd : BaseBindingAD<MineAdProviderTypeBinding, CategoryDTO>() {

    private val _selected = mutableListOf<CategoryDTO>()
    private var _changeItemListener: IChangeItemListener? = null

    interface IChangeItemListener {
        fun changeAction(category: List<CategoryDTO>)
    }

    fun setChangeItemListener(changeListener: IChangeItemListener) {
        this._changeItemListener = changeListener
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) = MineAdProviderTypeBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: MineAdProviderTypeBinding, item: CategoryDTO): Unit = with(binding) {
        root.isSelected = _selected.exists(item)
        name.text = item.name
    }

    fun List<CategoryDTO>.exists(item: CategoryDTO): Boolean {
        // This matches by categoryId, while changeSelected adds and removes using list equality on
        // the CategoryDTO itself.
        return firstOrNull { TextUtils.equals(item.categoryId, it.categoryId) } != null
    }

    fun changeSelected(item: CategoryDTO?) {
        item?.apply {
            if (_selected.contains(this)) {
                _selected.remove(this)
            } else {
                _selected.add(this)
            }
        }
        // The listener receives the adapter's own mutable list, not a copy, and is called even
        // when item is null.
        _changeItemListener?.changeAction(_selected)
        notifyDataSetChanged()
    }

}
