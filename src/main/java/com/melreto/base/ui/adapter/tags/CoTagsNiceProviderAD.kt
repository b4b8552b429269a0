/*
 * Binds TagsDTO items into toggleable tag rows and keeps the chosen tags in a private list, which
 * is exposed read-only through selected. The allSelect and onlyText flags are read only in
 * convertPlus, so changing them has no visible effect until rows are bound again. changeSelected
 * adds or removes a tag by id and then asks for that one row to be redrawn, which runs convertPlus
 * again with the updated list.
 */
package com.melreto.base.ui.adapter.tags

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoItemOptionsNiceProviderBinding
import com.melreto.base.ext.color
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.discover.article.TagsDTO

/**
 * @Describe 可点击切换选中状态的标签
 */
class CoTagsNiceProviderAD : BaseBindingAD<CoItemOptionsNiceProviderBinding, TagsDTO>() {

    private val _selected = mutableListOf<TagsDTO>()
    /**
     * This is a read-only view of the same list, so callers see every later change made by
     * changeSelected.
     */
    val selected = _selected as List<TagsDTO>

    /**
     * #设置是否默认全选
     */
    fun setDefaultSelect(allSelect: Boolean){
        this.allSelect = allSelect
    }

    /**
     * #设置选择方式
     * true 仅仅只针对文字部分进行选择
     */
    fun setSelectStyle(onlyText: Boolean){
        this.onlyText = onlyText
    }

    private var allSelect = false
    private var onlyText = false

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoItemOptionsNiceProviderBinding =
        CoItemOptionsNiceProviderBinding.inflate(inflater, parent, false)

    override fun convertPlus(binding: CoItemOptionsNiceProviderBinding, item: TagsDTO) {
        with(binding) {
            with(tvName) {
                text = item.name
            }
            // When allSelect is on, every row is drawn as selected whatever _selected holds,
            // though changeSelected still edits the list underneath.
            if (allSelect){
                if (onlyText){
                    tvName.textSize = 16f
                    tvName.isSelected = allSelect
                    root.setBackgroundColor(context.color(R.color.transparent))
                } else {
                    root.isSelected = allSelect
                    tvName.isSelected = allSelect
                }
            } else{
                // Matches by id rather than by instance, so a different TagsDTO object with the
                // same id counts as chosen.
                val contains = _selected.exists(item)
                if (onlyText){
                    tvName.textSize = 16f
                    root.setBackgroundColor(context.color(R.color.transparent))
                    // In text-only mode the chosen state is shown through isEnabled, not
                    // isSelected, so the layout's selectors must react to the enabled state.
                    tvName.isEnabled = contains
                } else {
                    root.isSelected = contains
                    tvName.isEnabled = contains
                }
            }
        }
    }

    /**
     * Toggles by id. For example, with _selected empty, a call for id "a" adds it; a second call
     * finds "a" and removes it.
     */
    fun changeSelected(item: TagsDTO){
        val selectedItem = _selected.firstOrNull {
            TextUtils.equals(it.id, item.id)
        }
        val position = data.indexOfFirst {
            TextUtils.equals(it.id, item.id)
        }
        if (selectedItem != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // removeIf drops every entry with this id. The older-API branch removes only the
                // first match found.
                _selected .removeIf { TextUtils.equals(it.id, item.id) }
            } else {
                _selected.remove(selectedItem)
            }
        } else {
            _selected.add(item)
        }
        notifyItemChanged(position)
    }

    fun List<TagsDTO>.exists(item: TagsDTO) = this.firstOrNull { TextUtils.equals(it.id, item.id) } != null
}
