/*
 * Lists activity package options and keeps at most one of them selected. The change methods
 * replace the selection and rebind every row, and convertPlus styles each row by whether its
 * option id matches the selected one. Selected rows get highlighted name and price colours and an
 * outlined, tinted background.
 */
package com.melreto.order.ui.adapter.operate

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.main.operate.SetMealDTO
import com.melreto.order.databinding.OdOperateSpecItemBinding
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.drawable.DrawableCreator

/**
 * @Description: 活动规格选择列表
 */
class OperateSpecAda : BaseBindingAD<OdOperateSpecItemBinding, SetMealDTO>() {

    /**
     * Holds zero or one option, because both change methods clear it before adding.
     */
    private val _selected = mutableListOf<SetMealDTO>()

    /**
     * Returns the backing list itself as read-only, so callers see later selection changes.
     */
    val selected: List<SetMealDTO>
        get() = _selected

    /**
     * 选择第一个item
     */
    fun changeSelectedFirst() {
        _selected.clear()
        // Expects at least one item to be loaded, since it reads position 0.
        _selected.add(getItem(0))
        // A full refresh is needed so the previously selected row is also redrawn as unselected.
        notifyDataSetChanged()
    }

    /**
     * 选中指定item
     */
    fun changeSelected(item: SetMealDTO) {
        _selected.clear()
        _selected.add(item)
        notifyDataSetChanged()
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): OdOperateSpecItemBinding {
        return OdOperateSpecItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: OdOperateSpecItemBinding, item: SetMealDTO) {

        val isSelected = _selected.exists(item)

        //文字颜色
        val nameColor = context.color(
            if (isSelected) R.color.color_00CCD3
            else R.color.color_6C6E6F
        )

        //价格颜色
        val priceColor = if (isSelected) {
            context.color(R.color.color_00CCD3)
        } else {
            context.color(R.color.color_03111B)
        }

        //背景
        val background =
            if (isSelected) DrawableCreator.Builder()
                .setSolidColor(context.color(R.color.color_F2FBFC))
                .setStrokeColor(context.color(R.color.color_00A5AB))
                .setStrokeWidth(1.5f)
                .setCornersRadius(6.dpf)
                .build()
            else DrawableCreator.Builder()
                .setSolidColor(context.color(R.color.color_F7F8F9))
                .setCornersRadius(6.dpf)
                .build()

        binding.apply {
            tvSpecName.text = item.optionName
            tvSpecName.setTextColor(nameColor)

            // Builds the price from ¥, the option value in bold and the per-hour suffix at 12, 18
            // and 11 sp. An optionValue of 50 reads ¥50/小时.
            SpanUtils.with(tvPrice)
                .append("¥").setFontSize(12, true).setForegroundColor(priceColor)
                .append(item.optionValue).setFontSize(18, true).setBold().setForegroundColor(priceColor)
                .append("/小时").setFontSize(11, true).setForegroundColor(priceColor)
                .create()
            rootView.background = background
        }
    }

    /**
     * Matches by operateActivityOptionsId, not object identity, so a reloaded copy of the selected
     * option still shows as selected. Two null ids also count as equal.
     */
    fun List<SetMealDTO>.exists(item: SetMealDTO): Boolean {
        return find {
            TextUtils.equals(it.operateActivityOptionsId, item.operateActivityOptionsId)
        } != null
    }
}
