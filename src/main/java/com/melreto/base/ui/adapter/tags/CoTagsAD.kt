/*
 * Lists article tags as selectable chips with a configurable text size, text colour and corner
 * radius. changeSelected toggles a tag by id in a private list and redraws its row. convertPlus
 * reads that list, or the allSelect flag that overrides it, to set the row state. In the chip
 * style, each bind builds a fresh rounded background whose fill and stroke follow the root's
 * selected state. The setters only store values, so they take effect on rows bound afterwards.
 */
package com.melreto.base.ui.adapter.tags

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.databinding.CoItemOptionsBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.discover.article.TagsDTO
import com.noober.background.drawable.DrawableCreator

class CoTagsAD : BaseBindingAD<CoItemOptionsBinding, TagsDTO>() {

    // 默认是否全选
    private var allSelect: Boolean = false
    // 选择样式
    private var onlyText: Boolean = false
    // 文字大小
    private var textSize: Float? = null
    // 字体颜色
    private var txtColor: Int? = R.color.color_03111B
    // 上间距
    private var topMargin: Int? = null
    // 下间距
    private var bottomMargin: Int? = null
    // 圆角
    private var radius: Float? = null



    fun setDefaultSelect(allSelect: Boolean) {
        this.allSelect = allSelect
    }

    fun setSelectStyle(onlyText: Boolean) {
        this.onlyText = onlyText
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    /**
     * Expects a colour resource id, because convertPlus passes txtColor through context.color.
     */
    fun setTextColor(txtColor: Int) {
        this.txtColor = txtColor
    }

    fun setTopMargin(topMargin: Int) {
        this.topMargin = topMargin
    }

    fun setBottomMargin(bottomMargin: Int) {
        this.bottomMargin = bottomMargin
    }

    /**
     * The radius is in dp and is converted with dpf when the background is built; without it, 15
     * dp is used.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * Holds the selection state, shared with selected, which is the same list seen read-only.
     */
    private val _selected = mutableListOf<TagsDTO>()

    public val selected: List<TagsDTO> = _selected

    /**
     * 改变选中
     *
     */
    public fun changeSelected(item: TagsDTO) {
        // Toggles by id: a selected id is removed, along with every copy of it, otherwise the item
        // is appended. Two null ids count as equal.
        val selectedItem = selected.firstOrNull { TextUtils.equals(it.id, item.id) }
        val index = data.indexOfFirst { TextUtils.equals(it.id, item.id) }
        if (selectedItem != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                _selected.removeIf { TextUtils.equals(it.id, item.id) }
            } else {
                _selected.removeAll { TextUtils.equals(it.id, item.id) }
            }
        } else {
            _selected.add(item)
        }
        // Only this row is rebound, which is enough because convertPlus derives each row's look
        // from _selected alone.
        notifyItemChanged(index)
    }

    override fun convertPlus(binding: CoItemOptionsBinding, item: TagsDTO) {
        binding.tvName.text = item.name
        // The text colour is set before the style branches, so it applies in every mode.
        binding.tvName.setTextColor(context.color(txtColor ?: R.color.color_575E6C))

        if (allSelect) {
            if (onlyText) {
                binding.tvName.textSize = textSize ?: 14f
                binding.tvName.isSelected = allSelect
                binding.root.setBackgroundColor(context.color(R.color.transparent))
            } else {
                binding.root.isSelected = allSelect
                binding.tvName.isSelected = allSelect
                // With allSelect, the unselected fill is color_F5F6F7 rather than the color_F4F5F9
                // used in per-item mode; the selected fill and stroke are the same in both.
                binding.root.background = DrawableCreator.Builder()
                    .setCornersRadius(context.run { radius?.dpf ?: 15.dpf })
                    .setSelectedSolidColor(
                        context.color(R.color.color_F2FBFC),
                        context.color(R.color.color_F5F6F7)
                    )
                    .setSelectedStrokeColor(
                        context.color(R.color.color_14BDC8),
                        context.color(R.color.transparent)
                    )
                    .setStrokeWidth(1F)
                    .build()
            }
        } else {
            val exists = _selected.exists(item)
            if (onlyText) {
                binding.tvName.textSize = textSize ?: 14f
                binding.root.setBackgroundColor(context.color(R.color.transparent))
                // In per-item text-only mode, a picked tag shows as an enabled name and unpicked
                // ones are disabled; the transparent background removes any chip look.
                binding.tvName.isEnabled = exists
            } else {
                binding.root.isSelected = exists
                binding.tvName.isEnabled = exists
                binding.root.background = DrawableCreator.Builder()
                    .setCornersRadius(context.run { radius?.dpf ?: 15.dpf })
                    .setSelectedSolidColor(
                        context.color(R.color.color_F2FBFC),
                        context.color(R.color.color_F4F5F9)
                    )
                    .setSelectedStrokeColor(
                        context.color(R.color.color_14BDC8),
                        context.color(R.color.transparent)
                    )
                    .setStrokeWidth(1F)
                    .build()
            }
        }
    }

    fun List<TagsDTO>.exists(item: TagsDTO): Boolean {
        return this.any { TextUtils.equals(it.id, item.id) }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoItemOptionsBinding {
        return CoItemOptionsBinding.inflate(inflater, parent, false)
    }

}
