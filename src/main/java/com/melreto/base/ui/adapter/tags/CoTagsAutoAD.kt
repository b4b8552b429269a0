/*
 * Lists article tags with either multi-select toggling or single-select, chosen by
 * setSingleSelect. The selection lives in a private list matched by id, and convertPlus marks rows
 * from it unless setDefaultSelect forces every row to look selected.
 */
package com.melreto.base.ui.adapter.tags

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.databinding.CoItemOptionsAutoBinding
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.discover.article.TagsDTO

class CoTagsAutoAD : BaseBindingAD<CoItemOptionsAutoBinding, TagsDTO>() {

    // 默认是否全选
    private var allSelect: Boolean = false

    // 选择样式
    private var isSelectSingle: Boolean = false

    // 圆角
    private var _radius: Float? = null

    fun setRadius(radius: Float?) {
        _radius = radius
    }

    fun setDefaultSelect(allSelect: Boolean) {
        this.allSelect = allSelect
    }

    fun setSingleSelect(singleSelect: Boolean) {
        this.isSelectSingle = singleSelect
    }

    private val _selected = mutableListOf<TagsDTO>()

    public val selected: List<TagsDTO> = _selected

    /**
     * 默认选中第一项
     */
    fun changeSelectedFirst() {
        // Needs at least one item in data. It appends without checking, so calling it again adds
        // the first tag twice.
        _selected.add(getItem(0))
        notifyDataSetChanged()
    }

    /**
     * 改变选中
     *
     */
    public fun changeSelected(item: TagsDTO) {

        // The index is computed before any change; in single mode, the full refresh below already
        // redraws this row too.
        val index = data.indexOfFirst { TextUtils.equals(it.id, item.id) }
        /** 多选 */
        if (!isSelectSingle) {
            val selectedItem = selected.firstOrNull { TextUtils.equals(it.id, item.id) }
            if (selectedItem != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    _selected.removeIf { TextUtils.equals(it.id, item.id) }
                } else {
                    _selected.removeAll { TextUtils.equals(it.id, item.id) }
                }
            } else {
                _selected.add(item)
            }
        }
        /** 单选 */
        else {
            // Single mode replaces the selection, so tapping the picked tag keeps it picked. The
            // full refresh clears the mark on the previously selected row.
            _selected.clear()
            _selected.add(item)
            notifyDataSetChanged()
        }
        notifyItemChanged(index)
    }

    override fun convertPlus(binding: CoItemOptionsAutoBinding, item: TagsDTO) {
        binding.tvName.text = item.name

        // allSelect sets isSelected on both views, whereas per-item mode marks the name with
        // isEnabled instead.
        if (allSelect) {
            binding.root.isSelected = allSelect
            binding.tvName.isSelected = allSelect
        } else {
            val exists = _selected.exists(item)
            binding.root.isSelected = exists
            binding.tvName.isEnabled = exists
        }
    }

    fun List<TagsDTO>.exists(item: TagsDTO): Boolean {
        return this.any { TextUtils.equals(it.id, item.id) }
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemOptionsAutoBinding {
        return CoItemOptionsAutoBinding.inflate(inflater, parent, false)
    }

}
