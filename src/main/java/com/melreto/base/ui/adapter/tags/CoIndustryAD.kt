/*
 * Lists channels as selectable tags and tracks which ones the user picked. changeSelected toggles
 * an item by id in a private list and redraws that row, and convertPlus reads the list back to
 * style each row. setDefaultSelect forces a selected look on every row, and setSelectStyle chooses
 * between a text-only style and one that also marks the row container. The setters refresh
 * nothing, so their changes show only on rows bound afterwards.
 */
package com.melreto.base.ui.adapter.tags

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.databinding.CoItemIndustryBinding
import com.melreto.base.ext.color
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.login.ChannelDTO

class CoIndustryAD : BaseBindingAD<CoItemIndustryBinding, ChannelDTO>() {

    // 默认是否全选
    private var allSelect: Boolean = false
    // 选择样式
    private var onlyText: Boolean = false
    // 文字大小
    private var textSize: Float? = null
    // 上间距
    private var topMargin: Int? = null
    // 下间距
    private var bottomMargin: Int? = null

    fun setDefaultSelect(allSelect: Boolean) {
        this.allSelect = allSelect
    }

    fun setSelectStyle(onlyText: Boolean) {
        this.onlyText = onlyText
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    fun setTopMargin(topMargin: Int) {
        this.topMargin = topMargin
    }

    fun setBottomMargin(bottomMargin: Int) {
        this.bottomMargin = bottomMargin
    }

    /**
     * Holds the selection state; selected exposes this same list read-only, so callers see each
     * toggle without a copy being made.
     */
    private val _selected = mutableListOf<ChannelDTO>()

    public val selected: List<ChannelDTO> = _selected

    /**
     * 改变选中
     *
     */
    public fun changeSelected(item: ChannelDTO) {
        // Acts as a toggle: an id already in the list is removed, otherwise the item is added.
        // TextUtils.equals also treats two null ids as equal.
        val selectedItem = selected.firstOrNull { TextUtils.equals(it.id, item.id) }
        val index = data.indexOfFirst { TextUtils.equals(it.id, item.id) }
        if (selectedItem != null) {
            // removeIf needs API 24. The older path uses Kotlin's removeAll with the same
            // predicate, and both drop every entry that has that id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                _selected.removeIf { TextUtils.equals(it.id, item.id) }
            } else {
                _selected.removeAll { TextUtils.equals(it.id, item.id) }
            }
        } else {
            _selected.add(item)
        }
        notifyItemChanged(index)
    }

    /**
     * With allSelect on, rows look selected whatever _selected holds. Otherwise a picked row is
     * shown through isEnabled on the name, not through isSelected.
     */
    override fun convertPlus(binding: CoItemIndustryBinding, item: ChannelDTO) {
        binding.tvName.text = item.name

        if (allSelect) {
            if (onlyText) {
                binding.tvName.textSize = textSize ?: 14f
                binding.tvName.isSelected = allSelect
                binding.root.setBackgroundColor(context.color(R.color.transparent))
            } else {
                binding.root.isSelected = allSelect
                binding.tvName.isSelected = allSelect
            }
        } else {
            val exists = _selected.exists(item)
            if (onlyText) {
                binding.tvName.textSize = textSize ?: 14f
                binding.root.setBackgroundColor(context.color(R.color.transparent))
                binding.tvName.isEnabled = exists
            } else {
                binding.root.isSelected = exists
                binding.tvName.isEnabled = exists
            }
        }
    }

    fun List<ChannelDTO>.exists(item: ChannelDTO): Boolean {
        return this.any { TextUtils.equals(it.id, item.id) }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemIndustryBinding {
        return CoItemIndustryBinding.inflate(inflater, parent, false)
    }

}
