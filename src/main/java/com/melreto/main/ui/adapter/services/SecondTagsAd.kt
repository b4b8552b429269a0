/*
 * Shows tags as selectable chips. convertPlus sets the tag name, gives the row at position 0 a
 * 12dp start margin and styles the chip through selectBg. Selection lives in _selected:
 * changeSelected replaces it with one tag, clearSelect empties it, and both redraw every row.
 * setOnlyNameMode decides whether a tag counts as selected by matching name or id, so it should be
 * set before rows bind.
 */
package com.melreto.main.ui.adapter.services

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoSearchConditionsItemBinding
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.discover.article.TagsDTO
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

class SecondTagsAd :
    BaseBindingAD<CoSearchConditionsItemBinding, TagsDTO>() {

    private val _selected: MutableList<TagsDTO> = mutableListOf()

    /**
     * Nullable flag. Only true switches matching to names, so both false and null match by id.
     */
    private var mOnlyName: Boolean? = false

    val selected: MutableList<TagsDTO> get() = _selected

    fun setOnlyNameMode(onlyName: Boolean) {
        mOnlyName = onlyName
    }

    fun changeSelected(item: TagsDTO) {
        _selected.clear()
        _selected.add(item)
        notifyDataSetChanged()
    }

    fun clearSelect() {
        _selected.clear()
        notifyDataSetChanged()
    }

    override fun convertPlus(
        binding: CoSearchConditionsItemBinding,
        item: TagsDTO
    ) {
        val itemPosition = getItemPosition(item)

        // Only the first tag gets a leading margin
        val marginLP = binding.tvTag.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is set on every bind because recycled views keep the layout params of the row
        // they showed before. Without the else branch, a reused first-row view would keep its 12dp
        // margin.
        if (itemPosition == 0) {
            marginLP.marginStart = 12.dpi
        } else {
            marginLP.marginStart = 0.dpi
        }
        // Reassigning layoutParams makes the view request a new layout, so the margin change takes
        // effect.
        binding.tvTag.layoutParams = marginLP

        binding.tvTag.text = item.name

        val selected = _selected.exists(item, mOnlyName)
        val tvTag = binding.tvTag
        selectBg(context, tvTag, selected)
    }

    fun selectBg(context: Context, tvTag: BLTextView, selected: Boolean) {
        // Assigned in both branches, so a text color and a drawable are always applied together.
        // Both states build a new drawable with 15dp corners and stroke width 1f. The unselected
        // stroke is transparent, so both chips keep the same outline width.
        val tvTagColor: Int
        val selectedDrawable = if (selected) {
            tvTagColor = R.color.color_14BDC8
            DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.color_F2FBFC))
                .setCornersRadius(15.dpf)
                .setStrokeColor(context.getColor(R.color.color_14BDC8))
                .setStrokeWidth(1f)
                .build()
        } else {
            tvTagColor = R.color.color_03111B
            DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.color_F4F5F9))
                .setCornersRadius(15.dpf)
                .setStrokeColor(context.getColor(R.color.transparent))
                .setStrokeWidth(1f)
                .build()
        }
        tvTag.setTextColor(context.getColor(tvTagColor))
        tvTag.background = selectedDrawable
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CoSearchConditionsItemBinding {
        return CoSearchConditionsItemBinding.inflate(inflater, parent, false)
    }

    // Matches by name when noId is true, otherwise by id
    fun List<TagsDTO>.exists(item: TagsDTO, noId: Boolean?): Boolean {
        return if (noId == true) {
            this.firstOrNull {
                TextUtils.equals(it.name, item.name)
            } != null
        } else {
            this.firstOrNull {
                TextUtils.equals(it.id, item.id)
            } != null
        }
    }
}
