/*
 * Lists coupons the user can pick, keeping at most one choice in _selected, matched by id.
 * changeSelected toggles the choice. An item not yet chosen replaces any earlier choice, while a
 * chosen one is removed, leaving nothing selected. Each toggle rebinds every row so each checkbox
 * is read again from _selected. The first row carries the recommendation tag, and the validity
 * text always uses getTimeStr(true, true).
 */
package com.melreto.base.ui.adapter.coupon

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.databinding.CoCouponUseItemBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.invisible
import com.melreto.base.ext.setCouponPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.common.R
import com.melreto.entity.coupon.CouponsItemDTO

/**
 * 可选择使用的优惠券列表
 */
class CouponUseItemAda :
    BaseBindingAD<CoCouponUseItemBinding, CouponsItemDTO>() {

    /**
     * Only changeSelected mutates this list. It clears before adding, which keeps the size at zero
     * or one.
     */
    private val _selected: MutableList<CouponsItemDTO> = mutableListOf()

    /**
     * The same list object as _selected, exposed read-only, so callers see each change without
     * copying.
     */
    val selected: List<CouponsItemDTO> = _selected

    fun changeSelected(item: CouponsItemDTO) {
        // TextUtils.equals also treats two null ids as equal. Example: choosing A then B leaves
        // [B], and choosing B again leaves [].
        val index = _selected.indexOfFirst { TextUtils.equals(it.id, item.id) }
        when (index) {
            -1 -> {
                _selected.clear()
                _selected.add(item)
            }
            else -> {
                _selected.removeAt(index)
            }
        }
        // The whole list is refreshed because the row that was checked before also has to clear
        // its checkbox.
        notifyDataSetChanged()
    }

    override fun convertPlus(binding: CoCouponUseItemBinding, item: CouponsItemDTO) {
        // 是否推荐使用
        if (getItemPosition(item) == 0) {
            binding.tvTuijian.visible()
        } else {
            binding.tvTuijian.invisible()
        }
        binding.tvCouponPrice.setCouponPrice(item.discountValue, item.isDiscount)
        binding.tvCouponTitle.text = item.couponName
        binding.tvUseCondition.text = item.tipTxt
        binding.tvValidity.text = item.getTimeStr(true, true)
        // Passing false makes the color depend only on isCurrentTimeInRange.
        binding.tvValidity.setTextColor(getTxtColor(item, false))
        setUseableColor(binding)
        // The checkbox is driven solely by _selected, so it is set on every bind rather than kept
        // by the view.
        val isChecked = _selected.exists(item)
        binding.cbBox.isChecked = isChecked
    }

    /**
     * Matches by id, not by object identity, so a fresh DTO with the same id counts as selected.
     */
    fun List<CouponsItemDTO>.exists(item: CouponsItemDTO): Boolean {
        return this.any {
            TextUtils.equals(it.id, item.id)
        }
    }

    /**
     * 设置可用样式颜色
     */
    private fun setUseableColor(binding: CoCouponUseItemBinding) {
        binding.ivUseType.setImageResource(R.drawable.co_ic_coupon_use_all)
        binding.ivBackground.setImageResource(R.drawable.co_ic_coupon_item_backgroud)
        binding.tvCouponPrice.setTextColor(context.color(R.color.color_FD4437))
        binding.tvUseCondition.setTextColor(context.color(R.color.color_8D8E92))
    }

    /**
     * 根据时间范围计算有效期文字颜色
     */
    private fun getTxtColor(item: CouponsItemDTO, mIsUseShow: Boolean): Int {
        return if (item.isCurrentTimeInRange && mIsUseShow.not()) {
            context.color(R.color.color_FD4437)
        } else {
            context.color(R.color.color_8D8E92)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): CoCouponUseItemBinding {
        return CoCouponUseItemBinding.inflate(inflater, parent, false)
    }
}
